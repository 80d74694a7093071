/*
 * Gathers the fields for a "createConsumer" call and copies all four into the inherited params
 * when populateParams runs, whether or not they were set. The consumer id is a string here, unlike
 * the integer ids used by the list requests.
 */
package app.network.request2;

public class CreateConsumerRequest extends ApiRequest {
    private String consumerId;
    private String consumerName;
    private String mobilePhoneNumber;
    /**
     * Passed on as one opaque string, so any structure inside it is built by the caller.
     */
    private String consumerData;

    public CreateConsumerRequest() {
    }

    public void setConsumerData(String consumerData) {
        this.consumerData = consumerData;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    @Override
    protected void populateParams() {
        params.put("consumerId", consumerId);
        params.put("consumerName", consumerName);
        params.put("mobilePhoneNumber", mobilePhoneNumber);
        params.put("consumerData", consumerData);
    }

    @Override
    protected String getAction() {
        return "createConsumer";
    }
}
