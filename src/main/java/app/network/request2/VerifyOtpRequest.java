/*
 * Verifies a one-time code through the "verify" action, the same action name VerifyRedeemRequest
 * returns. It sends the verification code, phone number and clientId.
 */
package app.network.request2;

public class VerifyOtpRequest extends ApiRequest {
  private String verificationCode;
  private String phoneNumber;
  /**
   * clientId is an Integer, so leaving it unset sends null rather than 0.
   */
  private Integer clientId;

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }

  @Override
  protected void populateParams() {
    params.put("verificationCode", verificationCode);
    params.put("phoneNumber", phoneNumber);
    params.put("clientId", clientId);
  }

  public void setClientId(Integer clientId) {
    this.clientId = clientId;
  }

  @Override
  protected String getAction() {
    return "verify";
  }
}
