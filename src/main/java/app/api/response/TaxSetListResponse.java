/*
 * Keeps the taxSet array of a response body raw and converts it into tax set models each time
 * getTaxSets is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;

public class TaxSetListResponse extends BaseResponse {
  private JSONArray taxSets;

  public TaxSetListResponse(JSONObject body) {
    super(body);
    taxSets = readJsonArray(body, "taxSet");
  }

  /**
   * Returns an empty list when no array is held. Each call builds a new list, so changing it does
   * not affect the stored array.
   */
  public List<TaxSetModel> getTaxSets() {
    List<TaxSetModel> listTaxSets = new ArrayList<>();
    if (getTaxSetArray() != null) {
      List<JSONObject> listOfJSONObject = JsonArrayHelper.getInstance().toObjectList(getTaxSetArray());
      for (JSONObject ob : listOfJSONObject) {
        listTaxSets.add(new TaxSetModel(ob));
      }
    }
    return listTaxSets;
  }

  public JSONArray getTaxSetArray() {
    return taxSets;
  }
}
