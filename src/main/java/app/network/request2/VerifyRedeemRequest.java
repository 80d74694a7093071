/*
 * Verifies a redemption through the "verify" action with HTTP method 0. It sends seven string
 * fields: redeem id, outlet name, store and client references, striker name and reference, and an
 * external id.
 */
package app.network.request2;

public class VerifyRedeemRequest extends ApiRequest {
  private String redeemId;
  private String outletName;
  private String storeRefId;
  private String clientRefId;
  private String strikerName;
  private String strikerRefId;
  /**
   * externalId is separate from redeemId. Both are sent, and neither is derived from the other
   * here.
   */
  private String externalId;

  {
    setHttpMethod(0);
  }


  public void setClientRefId(String clientRefId) {
    this.clientRefId = clientRefId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public void setOutletName(String outletName) {
    this.outletName = outletName;
  }

  public void setRedeemId(String redeemId) {
    this.redeemId = redeemId;
  }

  @Override
  protected void populateParams() {
    // All seven values are Strings and are put without checks, so any field never set appears in
    // params as null.
    params.put("redeemId",this.redeemId);
    params.put("outletName",this.outletName);
    params.put("storeRefId",this.storeRefId);
    params.put("clientRefId",this.clientRefId);
    params.put("strikerName",this.strikerName);
    params.put("strikerRefId",this.strikerRefId);
    params.put("externalId",this.externalId);
  }

  public void setStoreRefId(String storeRefId) {
    this.storeRefId = storeRefId;
  }

  public void setStrikerName(String strikerName) {
    this.strikerName = strikerName;
  }

  public void setStrikerRefId(String strikerRefId) {
    this.strikerRefId = strikerRefId;
  }

  @Override
  protected String getAction() {
    return "verify";
  }
}
