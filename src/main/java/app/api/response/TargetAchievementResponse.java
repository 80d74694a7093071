/*
 * Parses "targetAchievement" into KpiTargetProgress objects once, during construction, and
 * getTargetAchievements returns that list.
 */
package app.api.response;

import kpi.detail.model.KpiTargetProgress;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetAchievementResponse extends BaseResponse {

    private List<KpiTargetProgress> targetAchievements;

    public TargetAchievementResponse(JSONObject obj) {
        super(obj);
        // Created before parsing so the getter returns an empty list, not null, when parsing
        // fails.
        targetAchievements = new ArrayList<>();
        try {
            // getJSONArray throws when the key is missing or does not hold an array; the exception
            // is printed and the list stays empty.
            parseTargetAchievements(obj.getJSONArray("targetAchievement"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends to the existing list; each entry that is not an object is printed and skipped while
     * the others still load.
     */
    private void parseTargetAchievements(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject data = array.getJSONObject(i);
                KpiTargetProgress progress = new KpiTargetProgress(data);
                targetAchievements.add(progress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public List<KpiTargetProgress> getTargetAchievements() {
        return targetAchievements;
    }
}
