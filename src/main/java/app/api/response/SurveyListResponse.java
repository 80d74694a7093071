/*
 * Keeps the "surveys" array and builds a new list of Survey models each time getSurveys is called.
 */
package app.api.response;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.Survey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyListResponse extends BaseResponse {

    JSONArray surveys;

    public SurveyListResponse(JSONObject obj) {
        super(obj);
        surveys = readJsonArray(obj, "surveys");
    }

    public List<Survey> getSurveys() {
        List<Survey> projectList = new ArrayList<Survey>();
        // The null check in the loop condition yields an empty list when the array is absent; an
        // entry that fails to parse is logged and skipped.
        for(int i = 0; surveys != null && i < surveys.length(); i++) {
            try {
                JSONObject obj = surveys.getJSONObject(i);
                Survey survey = new Survey(obj);

                projectList.add(survey);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(SurveyListResponse.class.getCanonicalName(),
                    e.getLocalizedMessage());
            }
        }
        return projectList;
    }
}
