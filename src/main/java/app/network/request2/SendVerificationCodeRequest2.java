/*
 * Requests a verification code for a phone number and username under a client id. All three are
 * sent as set; clientId is a boxed Integer, so it goes out as null when setClientId was not
 * called.
 */
package app.network.request2;

public class SendVerificationCodeRequest2 extends ApiRequest {
    private String phoneNumber;
    private String username;
    private Integer clientId;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    protected void populateParams() {
        params.put("phoneNumber", phoneNumber);
        params.put("username", username);
        params.put("clientId", clientId);
    }

    @Override
    protected String getAction() {
        return "sendVerificationCode";
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }
}
