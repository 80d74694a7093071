/*
 * Parses the filterList array of a response body into filter models once, in the constructor.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.FilterModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterListResponse extends BaseResponse {
  private List<FilterModel>filters;

  public FilterListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "filterList");
    parseFilters(jsonArray);
  }

  public List<FilterModel> getFilters() {
    return filters;
  }

  /**
   * Each call replaces the list. Entries raising JSONException are printed and omitted, so one
   * failed entry does not stop the rest from being parsed.
   */
  public void parseFilters(JSONArray jArray) {
    filters = new ArrayList<>();
    for (int i = 0; i < jArray.length(); i++) {
      try {
        JSONObject ob = jArray.getJSONObject(i);
        FilterModel promo = new FilterModel(ob);
        filters.add(promo);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
