/*
 * Fetches one warranty entry from the "detail" action with HTTP method 0, keyed by warrantyId and
 * seq. Both are ints, so any that were never set are sent as 0.
 */
package app.network.request2;

public class WarrantyDetailRequest extends ApiRequest {
  private int seq;
  private int warrantyId;

  {
    setHttpMethod(0);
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
  }

  @Override
  protected String getAction() {
    return "detail";
  }
}
