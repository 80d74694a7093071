/*
 * Converts the data array into ProjectEventTypeModel objects once, in the constructor.
 * getProjectEventTypes returns that list.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectEventTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectEventTypeResponse extends BaseResponse {

    private List<ProjectEventTypeModel> projectEventTypes;

    public ProjectEventTypeResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONArray data = readJsonArray(jsonObject, "data");
        parseProjectEventTypes(data);
    }

    /**
     * Public; each call builds a new list and replaces the previous one rather than appending.
     * data must not be null. An element that fails with JSONException is printed and skipped.
     */
    public void parseProjectEventTypes(JSONArray data) {
        projectEventTypes = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject item = data.getJSONObject(i);
                ProjectEventTypeModel projectEventTypeModel = new ProjectEventTypeModel(item);
                projectEventTypes.add(projectEventTypeModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public List<ProjectEventTypeModel> getProjectEventTypes() {
        return projectEventTypes;
    }
}
