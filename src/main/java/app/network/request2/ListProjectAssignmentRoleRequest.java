/*
 * Calls the "listProjectAssignmentRole" action with an empty parameter set, since populateParams
 * adds nothing.
 */
package app.network.request2;

public class ListProjectAssignmentRoleRequest extends ApiRequest {

  @Override
  protected String getAction() {
    return "listProjectAssignmentRole";
  }

  @Override
  protected void populateParams() {
  }
}
