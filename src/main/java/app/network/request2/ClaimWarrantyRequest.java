/*
 * Submits a warranty claim to the "claim" action with HTTP method 1. It carries the warranty id,
 * serial number, store id, consumer id, warranty type code and treatment code, and all six are put
 * into params on every call.
 */
package app.network.request2;

public class ClaimWarrantyRequest extends ApiRequest {
  /**
   * warrantyId, storeId and consumerId are primitive ints, so any that were never set are sent as
   * 0, not null.
   */
  private int warrantyId;
  private String serialNumber;
  private int storeId;
  private int consumerId;
  private String warrantyTypeCode;
  private String treatmentCode;

  {
    setHttpMethod(1);
  }


  public void setSerialNumber(String serialNumber) {

    this.serialNumber = serialNumber;
  }


  public void setConsumerId(int consumerId) {
    this.consumerId = consumerId;
  }


  public void setStoreId(int storeId) {
    this.storeId = storeId;
  }


  public void setWarrantyId(int warrantyId) {
    this.warrantyId = warrantyId;
  }

  @Override
  protected void populateParams() {
    params.put("warrantyId",this.warrantyId);
    params.put("serialNumber",this.serialNumber);
    params.put("storeId",this.storeId);
    params.put("consumerId",this.consumerId);
    params.put("warrantyTypeCode",this.warrantyTypeCode);
    params.put("treatmentCode",this.treatmentCode);
  }

  public void setTreatmentCode(String treatmentCode) {
    this.treatmentCode = treatmentCode;
  }

  public void setWarrantyTypeCode(String warrantyTypeCode) {
    this.warrantyTypeCode = warrantyTypeCode;
  }

  @Override
  protected String getAction() {
    return "claim";
  }
}
