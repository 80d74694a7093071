/*
 * Keeps the data array of project statuses. getProjectStatuses turns it into ProjectStatusModel
 * objects, building a fresh list on every call.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

public class ProjectStatusResponse extends BaseResponse {

    private JSONArray projectStatusData;

    public ProjectStatusResponse(JSONObject jsonObject) {
        super(jsonObject);

        JsonUtils jsonUtils = JsonUtils.getInstance();
        jsonUtils.getIntOrZero(jsonObject, "statusCode").intValue();
        jsonUtils.getStringOrNull(jsonObject, "status");

        this.projectStatusData = jsonUtils.getJsonArray(jsonObject, "data");

        // Replacing a null array with an empty one lets getProjectStatuses loop without a null
        // check and return an empty list.
        if (projectStatusData == null) {
            this.projectStatusData = new JSONArray();
        }

        jsonUtils.getIntOrZero(jsonObject, "totalRecord");
    }

    public List<ProjectStatusModel> getProjectStatuses() {
        List<ProjectStatusModel> projectStatuses = new ArrayList<>();

        // An element that is not a JSON object, or that ProjectStatusModel rejects with
        // JSONException, is printed and skipped. The list may therefore be shorter than the array.
        for (int i = 0; i < projectStatusData.length(); i++) {
            try {
                projectStatuses.add(new ProjectStatusModel(projectStatusData.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return projectStatuses;
    }
}
