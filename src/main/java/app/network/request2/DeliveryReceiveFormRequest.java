/*
 * Calls the "deliveryReceiveForm" action without adding any parameters of its own.
 */
package app.network.request2;

public class DeliveryReceiveFormRequest extends ApiRequest {
    @Override
    protected String getAction() {
        return "deliveryReceiveForm";
    }

    @Override
    protected void populateParams() {

    }
}
