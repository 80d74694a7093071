/*
 * Keeps the raw "dailyActivities" array. It offers it both unparsed, through getDailyActivities,
 * and as PerformanceVisit objects, through getPerformanceVisits.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.PerformanceVisit;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceVisitsResponse extends BaseResponse {

    JSONArray dailyActivities;

    public PerformanceVisitsResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.dailyActivities = readJsonArray(jsonObject, "dailyActivities");
    }

    /**
     * Parses again on each call and returns a new list. A failing element is printed, logged under
     * this class's canonical name, and skipped. The array must be non-null, because length() is
     * called on it directly.
     */
    public List<PerformanceVisit> getPerformanceVisits() {
        List<PerformanceVisit> performanceVisits = new ArrayList<>();
        for (int i=0;i<this.dailyActivities.length();i++) {
            try {
                JSONObject jsonObject = this.dailyActivities.getJSONObject(i);
                PerformanceVisit performanceVisit = new PerformanceVisit(jsonObject);
                performanceVisits.add(performanceVisit);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(PerformanceVisitsResponse.class.getCanonicalName(), e.getLocalizedMessage());
            }
        }
        return performanceVisits;
    }

    /**
     * Returns the same array instance that is held internally, so changes made through it affect
     * later parsing.
     */
    public JSONArray getDailyActivities() {
        return dailyActivities;
    }
}
