/*
 * Builds the sendVerificationCode call for a phone number, taking the client id from
 * AppPreferences when the request is constructed rather than from the caller.
 */
package app.network.request2;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class SendVerificationCodeRequest extends ApiRequest {
    private String phoneNumber;
    private Integer clientId = AppPreferences.getInstance().getClientId();

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void populateParams() {
        params.put("phoneNumber", phoneNumber);
        params.put("clientId", clientId);
    }

    @Override
    protected String getAction() {
        return "sendVerificationCode";
    }
}
