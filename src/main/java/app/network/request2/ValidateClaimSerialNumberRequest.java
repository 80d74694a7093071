/*
 * Checks a serial number against the "validateClaimSerialNumber" action with HTTP method 0. It is
 * built the same way as the activation check, but under a different action name.
 */
package app.network.request2;

public class ValidateClaimSerialNumberRequest extends ApiRequest {
  private String serialNumber;

  {
    setHttpMethod(0);
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @Override
  protected void populateParams() {
    params.put("serialNumber",this.serialNumber);
  }

  @Override
  protected String getAction() {
    return "validateClaimSerialNumber";
  }
}
