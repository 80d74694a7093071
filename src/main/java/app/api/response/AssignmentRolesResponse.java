/*
 * Turns the reply's "data" array into a list of AssignmentRoleModel objects. The list is built
 * once in the constructor and the getter returns that same list. Each element is parsed on its
 * own, so a bad entry is printed and skipped while the rest are still added.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentRolesResponse extends BaseResponse {

    private List<AssignmentRoleModel> assignmentRoles;

    public AssignmentRolesResponse(JSONObject jsonObject) {
        super(jsonObject);
        // The loop below calls length() on this result directly, so readJsonArray must return an
        // array here.
        JSONArray assignmentRolesData = readJsonArray(jsonObject, "data");
        this.assignmentRoles = new ArrayList<>();
        for (int i = 0; i < assignmentRolesData.length(); i++) {
            // The try sits inside the loop, so one failure drops only that element. For example,
            // an array of 3 whose second entry is a string yields 2 roles.
            try {
                JSONObject role = assignmentRolesData.getJSONObject(i);
                AssignmentRoleModel assignmentRoleModel = new AssignmentRoleModel(role);
                this.assignmentRoles.add(assignmentRoleModel);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    public List<AssignmentRoleModel> getAssignmentRoles() {
        return assignmentRoles;
    }
}
