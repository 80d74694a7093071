/*
 * Holds the merchandiseList array of a response body with its totalPage and totalRecord counts.
 * The array is converted to merchandise models only when asked, with a new list built on each
 * call.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonArrayHelper;

public class MerchandiseListResponse extends BaseResponse {
  private JSONArray merchandiseList;
  private Integer totalPage;
  private Integer totalRecord;

  public List<MerchandiseModel> getMerchandiseList() {
    List<MerchandiseModel> listBrands = new ArrayList<>();
    if (getMerchandiseArray() != null) {
      List<JSONObject> listOfJSONObject = JsonArrayHelper.getInstance().toObjectList(getMerchandiseArray());
      for (JSONObject ob : listOfJSONObject) {
        listBrands.add(new MerchandiseModel(ob));
      }
    }
    return listBrands;
  }

  public JSONArray getMerchandiseArray() {
    return merchandiseList;
  }

  public MerchandiseListResponse(JSONObject body) {
    super(body);
    merchandiseList = readJsonArray(body, "merchandiseList");

    // Unlike the brand and product group responses, this one reads only the totalRecord key and
    // has no totalRow fallback.
    totalPage = readInteger(body, "totalPage");
    totalRecord = readInteger(body, "totalRecord");
  }

  public Integer getTotalPage() {
    return totalPage;
  }

  public Integer getTotalRecord() {
    return totalRecord;
  }
}
