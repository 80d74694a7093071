/*
 * Builds the createPersonInCharge call from a name, a phone number and an AssignmentRoleModel,
 * flattening the role into separate code and name parameters.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.models.AssignmentRoleModel;

public class CreatePersonInChargeRequest extends ApiRequest {
    private String name;
    private String phoneNumber;
    private AssignmentRoleModel assignmentRole;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void populateParams() {
        params.put("name", name);
        params.put("phoneNumber", phoneNumber);
        // setAssignmentRole must be called before params are populated. getRoleCode and
        // getRoleName are called on the role directly, so a null role throws NullPointerException
        // here.
        params.put("assignmentRoleCode", assignmentRole.getRoleCode());
        params.put("assignmentRoleName", assignmentRole.getRoleName());
    }

    public void setAssignmentRole(AssignmentRoleModel assignmentRole) {
        this.assignmentRole = assignmentRole;
    }

    @Override
    protected String getAction() {
        return "createPersonInCharge";
    }
}
