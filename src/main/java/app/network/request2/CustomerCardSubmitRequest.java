/*
 * Sends the "submit" action with one customerCard string, which goes into params even when
 * setCustomerCard was never called.
 */
package app.network.request2;

public class CustomerCardSubmitRequest extends ApiRequest {
    private String customerCard;
    
    @Override
    protected String getAction() {
        return "submit";
    }

    @Override
    protected void populateParams() {
        params.put("customerCard", customerCard);
    }

    public void setCustomerCard(String customerCard) {
        this.customerCard = customerCard;
    }
}
