/*
 * Converts the reply's "data" array into ProjectManagementModel objects and returns them through
 * getProjectManagements. The constructor also passes the status and paging values to setters.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectManagementResponse extends BaseResponse {

    private List<ProjectManagementModel> projectManagements;

    public ProjectManagementResponse(JSONObject jsonObject) {
        super(jsonObject);

        setStatusCode(readInteger(jsonObject, "statusCode"));
        setStatus(readString(jsonObject, "status"));
        setProjectManagements(readJsonArray(jsonObject, "data"));
        setTotalRecord(readInteger(jsonObject, "totalRecord"));
        setTotalPage(readInteger(jsonObject, "totalPage"));
    }

    public List<ProjectManagementModel> getProjectManagements() {
        return projectManagements;
    }

    /**
     * Replaces the list on each call. Any exception for an element, not only JSONException, is
     * printed, and that element is skipped. The array must not be null, since length() is called
     * on it directly.
     */
    public void setProjectManagements(JSONArray projectManagementsJsonArr) {
        projectManagements = new ArrayList<>();
        for (int i = 0; i < projectManagementsJsonArr.length(); i++) {
            try {
                JSONObject jsonObjectProject = projectManagementsJsonArr.getJSONObject(i);
                ProjectManagementModel project = new ProjectManagementModel(jsonObjectProject);
                projectManagements.add(project);
            } catch (Exception ex) {
                ex.getMessage();
                ex.printStackTrace();
            }
        }
    }

    public void setStatusCode(int integer) {
    }

    public void setTotalPage(Integer integer) {
    }

    public void setStatus(String s) {
    }

    public void setTotalRecord(Integer integer) {
    }
}
