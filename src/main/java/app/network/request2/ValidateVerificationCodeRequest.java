/*
 * Builds a version 0 validateVerificationCode request carrying one redeem verification code.
 */
package app.network.request2;

public class ValidateVerificationCodeRequest extends ApiRequest {

    private String redeemVerificationCode;

    public ValidateVerificationCodeRequest() {
        this.setVersion(0);
    }

    public void setRedeemVerificationCode(String redeemVerificationCode) {
        this.redeemVerificationCode = redeemVerificationCode;
    }

    @Override
    protected void populateParams() {
        // If the code is never set, params hold nothing to sign or send.
        this.params.put("redeemVerificationCode", this.redeemVerificationCode);
    }


    @Override
    protected String getAction() {
        return "validateVerificationCode";
    }
}
