/*
 * Takes project types from the reply's data array, read through JsonUtils, and converts them into
 * ProjectTypeModel objects on each call of getProjectTypes.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectTypeModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectTypeResponse extends BaseResponse {
    private JSONArray projectTypes;

    public ProjectTypeResponse(JSONObject json) {
        super(json);

        int status = JsonUtils.getInstance().getIntOrZero(json, "statusCode");
        String message = JsonUtils.getInstance().getStringOrNull(json, "status");
        projectTypes = JsonUtils.getInstance().getJsonArray(json, "data");
        // A missing data array becomes an empty one, so getProjectTypes can loop without a null
        // check and returns an empty list in that case.
        if (projectTypes == null) {
            projectTypes = new JSONArray();
        }
        Integer totalRecord = JsonUtils.getInstance().getIntOrZero(json, "totalRecord");
    }

    public List<ProjectTypeModel> getProjectTypes() {
        List<ProjectTypeModel> result = new ArrayList<>();

        // Elements that are not JSON objects make getJSONObject throw; the exception is printed
        // and that element skipped while the loop continues.
        for (int i = 0; i < projectTypes.length(); i++) {
            JSONObject current = null;
            try {
                current = projectTypes.getJSONObject(i);
                result.add(new ProjectTypeModel(current));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
