/*
 * Keeps the dailyActivities array of a response body raw and converts it on request into
 * performance visit objects. getDailyActivityArray exposes the unconverted array.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PerformanceVisitAdvoWork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class DailyActivityResponse extends BaseResponse {
  JSONArray dailyActivities;

  public DailyActivityResponse(JSONObject body) {
    super(body);
    this.dailyActivities = readJsonArray(body, "dailyActivities");
  }

  /**
   * Converts anew on every call. A JSONException on an entry is printed and also sent to the app
   * Logger under this class's canonical name, and that entry is left out.
   */
  public List<PerformanceVisitAdvoWork> getDailyActivityList() {
    List<PerformanceVisitAdvoWork> result = new ArrayList<>();
    for (int i = 0; i < dailyActivities.length(); i++) {
      try {
        JSONObject ob = dailyActivities.getJSONObject(i);
        result.add(new PerformanceVisitAdvoWork(ob));
      } catch (JSONException e) {
        e.printStackTrace();
        Logger.getInstance().logError(DailyActivityResponse.class.getCanonicalName(), e.getLocalizedMessage());
      }
    }
    return result;
  }

  public JSONArray getDailyActivityArray() {
   return  dailyActivities;
  }
}
