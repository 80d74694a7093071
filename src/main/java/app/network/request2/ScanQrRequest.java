/*
 * Records a QR scan through the "scanQR" action, sending the serial number, coordinates and a
 * requestId. It shares that action name with ScanQrValidityRequest, but it sets no HTTP method and
 * sends no isValid key.
 */
package app.network.request2;

public class ScanQrRequest extends ApiRequest {
  private String serialNumber;
  private Double latitude;
  private Double longitude;
  private String requestId;

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @Override
  protected void populateParams() {
    params.put("serialNumber", serialNumber);
    params.put("latitude", latitude);
    params.put("longitude", longitude);
    params.put("requestId", requestId);
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  @Override
  protected String getAction() {
    return "scanQR";
  }
}
