/*
 * Calls listProjectAssignmentRole without parameters; populateParams is empty, so params stays as
 * inherited.
 */
package app.network.request2;

public class ProjectAssignmentRoleListRequest extends ApiRequest {
    @Override
    protected String getAction() {
        return "listProjectAssignmentRole";
    }

    @Override
    protected void populateParams() {

    }
}
