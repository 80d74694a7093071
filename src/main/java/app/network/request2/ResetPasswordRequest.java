/*
 * Builds the reset call from a username, a new password and a verification code. Each is set
 * through its own setter and always written to params.
 */
package app.network.request2;

public class ResetPasswordRequest extends ApiRequest {
    private String password;
    private String username;
    private String verificationCode;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    protected void populateParams() {
        params.put("password", password);
        params.put("username", username);
        params.put("verificationCode", verificationCode);
    }

    @Override
    protected String getAction() {
        return "reset";
    }
}
