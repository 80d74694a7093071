/*
 * Records a no-call under the noCall action. Setters fill a request id, visit id, offset and
 * reason, and populateParams writes all four through the getters, sending null for any left unset.
 */
package app.network.request2;

public class NoCallRequest2 extends ApiRequest {

    private String requestId;
    private Integer visitId;
    /**
     * This is a boxed Long, so an offset that was never set is sent as null rather than 0.
     */
    private Long offset;
    private String reason;

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    protected void populateParams() {
        params.put("requestId", getRequestId());
        params.put("offset", getOffset());
        params.put("visitId", getVisitId());
        params.put("reason", getReason());
    }

    public Long getOffset() {
        return offset;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestId() {
        return requestId;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    protected String getAction() {
        return "noCall";
    }

}
