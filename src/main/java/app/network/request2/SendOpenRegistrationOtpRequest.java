/*
 * Builds the sendOpenRegistrationOTP call at version 1 from a phone number and a client id
 * supplied by the caller. clientId is a primitive int, so it is sent as 0 if never set.
 */
package app.network.request2;

public class SendOpenRegistrationOtpRequest extends ApiRequest {

    private int clientId;
    private String phoneNumber;

    public SendOpenRegistrationOtpRequest(){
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
    }

    @Override
    protected String getAction() {
        return "sendOpenRegistrationOTP";
    }
}
