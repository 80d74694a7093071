/*
 * Asks for the "getBalance" action and adds no parameters of its own.
 */
package app.network.request2;

public class BalanceRequest extends ApiRequest {
    public BalanceRequest() {
    }

    @Override
    protected String getAction() {
        return "getBalance";
    }

    @Override
    protected void populateParams() {

    }
}
