/*
 * Builds a version 0 getAdvocateProgramDetail request keyed by a client id.
 */
package app.network.request2;

public class GetAdvocateProgramDetailRequest extends ApiRequest {

    private int clientId;

    public GetAdvocateProgramDetailRequest() {
        this.setVersion(0);
    }

    public void setClientId(final int clientId) {
        this.clientId = clientId;
    }

    @Override
    protected void populateParams() {
        // clientId is an int, so it is always sent, as 0 if it was never set.
        params.put("clientId", this.clientId);
    }

    @Override
    protected String getAction() {
        return "getAdvocateProgramDetail";
    }
}
