/*
 * Completes a claim through the "finishClaim" action with HTTP method 0, sending warrantyId, seq
 * and the replacement serial number.
 */
package app.network.request2;

public class FinishClaimRequest extends ApiRequest {
  /**
   * seq and warrantyId are ints, so any that were never set are sent as 0.
   */
  private int seq;
  private int warrantyId;
  private String replaceSerialNumber;

  {
    setHttpMethod(0);
  }
  public void setReplaceSerialNumber(String replaceSerialNumber) {
    this.replaceSerialNumber = replaceSerialNumber;
  }


  public void setWarrantyId(int warrantyId) {
    this.warrantyId = warrantyId;
  }

  public void setSeq(int seq) {
    this.seq = seq;
  }

  @Override
  protected void populateParams() {
    params.put("warrantyId",this.warrantyId);
    params.put("seq",this.seq);
    params.put("replaceSerialNumber",this.replaceSerialNumber);
  }

  @Override
  protected String getAction() {
    return "finishClaim";
  }
}
