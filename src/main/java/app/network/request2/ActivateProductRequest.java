/*
 * Builds the parameters for the "activate" action. Setters store a serial number, store id,
 * product code, purchase date, a JSON activation payload and a location, and populateParams copies
 * all seven into params under keys that match the field names. The instance initializer selects
 * HTTP method 1 for every instance.
 */
package app.network.request2;

import org.json.JSONObject;

public class ActivateProductRequest extends ApiRequest {
  private String serialNumber;
  private int storeId;
  private String productCode;
  private String purchaseDate;
  /**
   * Held as a JSONObject, not a string, so it is put into params as that object.
   */
  private JSONObject activationData;
  /**
   * Latitude and longitude are primitive doubles. If their setters are never called, 0.0 is put
   * for both instead of null.
   */
  private double longitude;
  private double latitude;

  {
    setHttpMethod(1);
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setStoreId(int storeId) {
    this.storeId = storeId;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @Override
  protected void populateParams() {
    params.put("serialNumber", serialNumber);
    params.put("storeId", storeId);
    params.put("productCode", productCode);
    params.put("purchaseDate", purchaseDate);
    params.put("activationData", activationData);
    params.put("latitude", latitude);
    params.put("longitude", longitude);
  }

  public void setActivationData(JSONObject activationData) {
    this.activationData = activationData;
  }

  public void setPurchaseDate(String purchaseDate) {
    this.purchaseDate = purchaseDate;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  @Override
  protected String getAction() {
    return "activate";
  }
}
