/*
 * Looks up a product by serial number through the "detailProduct" action. The serialNumber string
 * is its only parameter.
 */
package app.network.request2;

public class ProductBySerialNumberRequest extends ApiRequest {
  private String serialNumber;

  public void setSerialNumber(String serialNumber) {

    this.serialNumber = serialNumber;
  }

  @Override
  protected void populateParams() {
    params.put("serialNumber", serialNumber);
  }

  @Override
  protected String getAction() {
    return "detailProduct";
  }
}
