/*
 * Carries a visitor id, a visitee id and a time string to the "activeVisit" action, and its
 * instance initializer selects HTTP method 0.
 */
package app.network.request2;

public class ActiveVisitRequest extends ApiRequest {

    private Integer visitorId;
    private Integer visiteeId;
    private String time;

    {
        setHttpMethod(0);
    }

    public void setVisiteeId(Integer visiteeId) {
        this.visiteeId = visiteeId;
    }

    public void setVisitorId(Integer visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * Values are read through the getters, so a subclass that overrides a getter changes what is
     * sent. Unset Integer ids go in as null.
     */
    @Override
    protected void populateParams() {
        params.put("visitorId",this.getVisitorId());
        params.put("visiteeId",this.getVisiteeId());
        params.put("time",this.getTime());
    }

    public String getTime() {
        return time;
    }

    public Integer getVisiteeId() {
        return visiteeId;
    }

    public Integer getVisitorId() {
        return visitorId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    protected String getAction() {
        return "activeVisit";
    }
}
