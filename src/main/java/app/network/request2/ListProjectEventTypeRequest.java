/*
 * Fetches project event types from the "listProjectEventType" action. The only parameter is the
 * userAgent string, which is null unless setUserAgent was called.
 */
package app.network.request2;

public class ListProjectEventTypeRequest extends ApiRequest {

    private String userAgent;

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    protected void populateParams() {
        params.put("userAgent",this.userAgent);
    }

    @Override
    protected String getAction() {
        return "listProjectEventType";
    }
}
