/*
 * Requests a PIN creation OTP, sending the password given to setPassword as the only param, or
 * null if it was never set.
 */
package app.network.request2;

public class SendPinCreationOtpRequest extends ApiRequest {

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected void populateParams() {
        params.put("password", password);
    }

    @Override
    protected String getAction() {
        return "sendPinCreationOTP";
    }
}
