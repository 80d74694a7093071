/*
 * Calls the "listProjectStatus" action and sends no parameters.
 */
package app.network.request2;

public class ListProjectStatusRequest extends ApiRequest {

  @Override
  protected String getAction() {
    return "listProjectStatus";
  }

  @Override
  protected void populateParams() {
  }
}
