/*
 * Stores the performanceDetails array of a response body through its setter. It converts that
 * array into front collector performance detail objects each time getPerformanceDetailList is
 * called.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.FrontCollectorPerformanceDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

public class PerformanceDetailResponse extends BaseResponse {
  JSONArray performanceDetails;

  public PerformanceDetailResponse(JSONObject body) {
    super(body);
    setPerformanceDetails(readJsonArray(body, "performanceDetails"));
  }

  public void setPerformanceDetails(JSONArray performanceDetails) {
    this.performanceDetails = performanceDetails;
  }

  public JSONArray getPerformanceDetailArray() {
    return performanceDetails;
  }

  /**
   * Reads the array through its getter, so any array passed to setPerformanceDetails later is what
   * gets converted. Entries raising JSONException are printed, logged through the app Logger and
   * skipped.
   */
  public List<FrontCollectorPerformanceDetail> getPerformanceDetailList() {
    List<FrontCollectorPerformanceDetail> result = new ArrayList<>();
    for (int i = 0; i < getPerformanceDetailArray().length(); i++) {
      try {
        JSONObject ob = getPerformanceDetailArray().getJSONObject(i);
        result.add(new FrontCollectorPerformanceDetail(ob));
      } catch (JSONException e) {
        e.printStackTrace();
        Logger.getInstance().logError(PerformanceDetailResponse.class.getCanonicalName(), e.getLocalizedMessage());
      }
    }
    return result;
  }
}
