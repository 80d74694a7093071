/*
 * Resets a password under the reset action, sending the username, new password and verification
 * code exactly as set. Each is null if its setter was never called, and nothing here checks them.
 */
package app.network.request2;

public class ResetPasswordRequest2 extends ApiRequest {
    private String username;
    private String password;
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
        params.put("username", username);
        params.put("password", password);
        params.put("verificationCode", verificationCode);
    }

    @Override
    protected String getAction() {
        return "reset";
    }
}
