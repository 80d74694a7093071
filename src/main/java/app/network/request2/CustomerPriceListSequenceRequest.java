/*
 * Calls the "customerPriceListSequence" action with no parameters, because populateParams adds
 * nothing.
 */
package app.network.request2;

public class CustomerPriceListSequenceRequest extends ApiRequest {

    @Override
    protected String getAction() {
        return "customerPriceListSequence";
    }

    @Override
    protected void populateParams() {}

}
