/*
 * Asks getToken for a number of tokens. numberOfTokens is sent as set without any check, and is
 * null if setNumberOfTokens was never called.
 */
package app.network.request2;

public class GetTokenRequest extends ApiRequest {

    private Integer numberOfTokens;

    public void setNumberOfTokens(Integer numberOfTokens) {
        this.numberOfTokens = numberOfTokens;
    }

    @Override
    protected void populateParams() {
        params.put("numberOfTokens", numberOfTokens);
    }

    @Override
    protected String getAction() {
        return "getToken";
    }
}
