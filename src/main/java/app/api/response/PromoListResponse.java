/*
 * Passes statusCode and totalRecord from a response body to their setters. It then parses the
 * promotions array into promo models in the constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.Promo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoListResponse extends BaseResponse {
  private List<Promo> promotions;

  public PromoListResponse(JSONObject body) {
    super(body);
    setStatusCode(readInteger(body, "statusCode"));
    setTotalRecord(readInteger(body, "totalRecord"));
    JSONArray jsonArray = readJsonArray(body, "promotions");
    parsePromotions(jsonArray);
  }

  public List<Promo> getPromotions() {
    return promotions;
  }

  /**
   * Each call starts a new list. Any entry raising JSONException is printed and omitted, and
   * parsing continues with the next entry.
   */
  public void parsePromotions(JSONArray jArray) {
    promotions = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        Promo promo = new Promo(ob);
        promotions.add(promo);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  // These values are accepted but not stored.
  public void setStatusCode(Integer statusCode) {}

  public void setTotalRecord(Integer totalRecord) {}

}
