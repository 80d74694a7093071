/*
 * Sends a one-time password under authorizeOtp, using the upper-case key OTP; the value is null if
 * setOtp was never called.
 */
package app.network.request2;

public class AuthorizeOtpRequest extends ApiRequest {

    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    protected void populateParams() {
        params.put("OTP", otp);
    }

    @Override
    protected String getAction() {
        return "authorizeOtp";
    }
}
