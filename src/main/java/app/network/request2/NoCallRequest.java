/*
 * Builds the noCall call for a visit and reason fixed at construction. requestId and timeOffset
 * are optional and are left out when null.
 */
package app.network.request2;

public class NoCallRequest extends ApiRequest {
    private String visitId;
    private String reason;
    private String requestId;
    private String timeOffset;

    public NoCallRequest(String visitId, String reason, String requestId, String timeOffset) {
        this.visitId = visitId;
        this.reason = reason;
        this.requestId = requestId;
        this.timeOffset = timeOffset;
    }

    @Override
    protected void populateParams() {

        // visitId and reason are written even if null. timeOffset is held as a String in this
        // request.
        params.put("visitId", visitId);
        params.put("reason", reason);
        if (requestId != null) {
            params.put("requestId", requestId);
        }
        if (timeOffset != null) {
            params.put("timeOffset", timeOffset);
        }
    }

    @Override
    protected String getAction() {
        return "noCall";
    }
}
