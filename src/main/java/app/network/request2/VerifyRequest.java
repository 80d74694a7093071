/*
 * Submits a verification code and phone number under verify, together with the client id from app
 * preferences.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class VerifyRequest extends ApiRequest {
    private String verificationCode;

    private String phoneNumber;

    /**
     * Taken from the preferences singleton at construction and never set again, so it holds the
     * stored id as it was at that moment.
     */
    private Integer clientId = AppPreferences.getInstance().getClientId();

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    protected void populateParams() {
        params.put("clientId", clientId);
        params.put("verificationCode", verificationCode);
        params.put("phoneNumber", phoneNumber);
    }

    @Override
    protected String getAction() {
        return "verify";
    }
}
