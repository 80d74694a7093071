/*
 * Checks a serial number with the "validateActivationSerialNumber" action using HTTP method 0. The
 * serial number is the only parameter and is null if unset.
 */
package app.network.request2;

public class ValidateActivationSerialNumberRequest extends ApiRequest {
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
    return "validateActivationSerialNumber";
  }
}
