/*
 * Builds the detailProject call. projectId is a primitive int, so an unset id is sent as 0.
 */
package app.network.request2;

public class DetailProjectRequest extends ApiRequest {

    private int projectId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    protected void populateParams() {
        params.put("projectId", projectId);
    }

    @Override
    protected String getAction() {
        return "detailProject";
    }
}
