/*
 * Reports a QR scan to the "scanQR" action with HTTP method 1, adding a validity flag to the
 * serial number and coordinates.
 */
package app.network.request2;

public class ScanQrValidityRequest extends ApiRequest {
  private String serialNumber;
  private Double latitude;
  private Double longitude;
  private boolean valid;

  {
    setHttpMethod(1);
  }

  public void setSerialNumber(String serialNumber) {

    this.serialNumber = serialNumber;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  @Override
  protected void populateParams() {
    params.put("serialNumber",this.serialNumber);
    params.put("latitude",this.latitude);
    params.put("longitude",this.longitude);
    // The field is named valid, but the key is isValid. As a primitive boolean, it is sent as
    // false when setValid is never called.
    params.put("isValid",this.valid);
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  @Override
  protected String getAction() {
    return "scanQR";
  }
}
