/*
 * Builds the detailProjectEvent call, sending the project event id and a caller-supplied user
 * agent string. Both keys are written whether set or not.
 */
package app.network.request2;

public class DetailProjectEventRequest extends ApiRequest {
    private Integer projectEventId;
    private String userAgent;

    public void setProjectEventId(Integer projectEventId) {
        this.projectEventId = projectEventId;
    }

    @Override
    protected void populateParams() {
        params.put("projectEventId", projectEventId);
        params.put("userAgent", userAgent);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    protected String getAction() {
        return "detailProjectEvent";
    }
}
