/*
 * Builds a listItemType request filtered by redeem campaign id and vendor code.
 */
package app.network.request2;

public class ListItemTypeRequest extends ApiRequest {

    /**
     * These fields are package-private. Either one left null is omitted from both the signature
     * and the payload.
     */
    Integer redeemCampaignId;
    String vendorCode;

    public void setRedeemCampaignId(Integer redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    @Override
    protected void populateParams() {
        this.params.put("redeemCampaignId", this.redeemCampaignId);
        this.params.put("vendorCode", this.vendorCode);
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    protected String getAction() {
        return "listItemType";
    }

}
