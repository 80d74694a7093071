/*
 * Wraps a response body with an activities array and a row count. The array is kept raw and is
 * turned into user activity models only when getActivities is called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ActivityUserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

public class ActivityListResponse extends BaseResponse {

  private JSONArray activities;
  private int totalRow;

  public ActivityListResponse(JSONObject body) {
    super(body);
    activities = JsonUtils.getInstance().getJsonArray(body, "activities");
    totalRow = JsonUtils.getInstance().getIntOrZero(body, "totalRow");
  }

  /**
   * Builds a new list on each call, so changing the returned list never alters the stored array.
   * An entry raising JSONException is printed and skipped.
   */
  public List<ActivityUserModel> getActivities() {
    List<ActivityUserModel> response = new ArrayList<>();
    for (int i = 0; i < activities.length(); i++) {
      try {
        JSONObject ob = activities.getJSONObject(i);
        response.add(new ActivityUserModel(ob));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return response;
  }

  public int getTotalRow() {
    return totalRow;
  }
}
