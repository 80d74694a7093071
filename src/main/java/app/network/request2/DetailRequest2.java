/*
 * Builds a version 0 detail request identified by vendor code and redeem id, with an optional
 * striker ref id.
 */
package app.network.request2;

public class DetailRequest2 extends ApiRequest {

    private String vendorCode;
    private String redeemId;
    private String strikerRefId;

    public DetailRequest2() {
        // The version is kept only on the base class and never enters the signed params.
        this.setVersion(0);
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }

    public void setStrikerRefId(final String strikerRefId) {
        this.strikerRefId = strikerRefId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    protected void populateParams() {
        this.params.put("vendorCode", this.vendorCode);
        this.params.put("redeemId", this.redeemId);
        // This check mirrors ApiRequest's null filter, so strikerRefId is absent unless it was
        // set.
        if (this.strikerRefId != null) {
            this.params.put("strikerRefId", this.strikerRefId);
        }

    }

    @Override
    protected String getAction() {
        return "detail";
    }

}
