/*
 * Creates a sales order through the "create" action, the same action name that
 * CreateStoreInventoryRequest returns. Items and consumer data arrive as ready-made strings and
 * are put into params unchanged, together with the order number, sales channel, channel reference
 * and location.
 */
package app.network.request2;

public class CreateSalesOrderRequest extends ApiRequest {
  private String orderNo;
  private String salesChannel;
  private String salesChannelRef;
  private String items;
  private String consumerData;
  /**
   * These are Double wrappers, so a request built without a location sends null for both
   * coordinates.
   */
  private Double longitude;
  private Double latitude;

  public void setConsumerData(String consumerData) {
    this.consumerData = consumerData;
  }

  public void setItems(String items) {
    this.items = items;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setSalesChannel(String salesChannel) {
    this.salesChannel = salesChannel;
  }

  public void setSalesChannelRef(String salesChannelRef) {
    this.salesChannelRef = salesChannelRef;
  }

  @Override
  protected void populateParams() {
    params.put("orderNo", orderNo);
    params.put("salesChannel", salesChannel);
    params.put("salesChannelRef", salesChannelRef);
    params.put("items", items);
    params.put("consumerData", consumerData);
    params.put("longitude", longitude);
    params.put("latitude", latitude);
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  @Override
  protected String getAction() {
    return "create";
  }
}
