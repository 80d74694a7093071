/*
 * Asks sendActivationOTP to send an activation code, passing the client id, phone number and store
 * reference id. The constructor sets version 1.
 */
package app.network.request2;

public class SendActivationOtpRequest extends ApiRequest {
    /**
     * This is a primitive int, so an unset client id goes out as 0 rather than null.
     */
    private int clientId;
    private String storeRefId;
    private String phoneNumber;

    public SendActivationOtpRequest() {
        setVersion(1);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    @Override
    protected void populateParams() {
        params.put("clientId", clientId);
        params.put("phoneNumber", phoneNumber);
        params.put("storeRefId", storeRefId);
    }

    @Override
    protected String getAction() {
        return "sendActivationOTP";
    }

    public void setStoreRefId(String storeRefId) {
        this.storeRefId = storeRefId;
    }
}
