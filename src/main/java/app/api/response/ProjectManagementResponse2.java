/*
 * Converts the data array into ProjectManagementModel objects once, in the constructor.
 * getProjectManagements returns that list. statusCode and status are read and passed to setters
 * that store nothing in this class.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectManagementResponse2 extends BaseResponse {

    private List<ProjectManagementModel> projectManagements;

    public ProjectManagementResponse2(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
        setStatus(readString(jsonObject, "status"));
        JSONArray data = readJsonArray(jsonObject, "data");
        parseProjectManagements(data);
    }

    /**
     * Each call replaces the list with a new one. data must not be null.
     */
    public void parseProjectManagements(JSONArray data) {
        projectManagements = new ArrayList<>();

        for (int i = 0; i < data.length(); i++) {
            try {
                JSONObject item = data.getJSONObject(i);
                ProjectManagementModel projectManagement = new ProjectManagementModel(item);
                projectManagements.add(projectManagement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<ProjectManagementModel> getProjectManagements() {
        return projectManagements;
    }

    public void setStatusCode(int statusCode) {
    }

    public void setStatus(String status) {

    }
}
