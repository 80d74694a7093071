/*
 * Builds a listRedeemableItemsByVendor request filtered by vendor, campaign and item type.
 */
package app.network.request2;

public class ListRedeemableItemsByVendorRequest extends ApiRequest {

    private String vendorCode;
    /**
     * redeemCampaignId is an int, so it is always sent, as 0 when unset. The vendor code and the
     * item type code are dropped when null.
     */
    private int redeemCampaignId;
    private String itemTypeCode;

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    protected void populateParams() {
        this.params.put("vendorCode", this.vendorCode);
        this.params.put("redeemCampaignId", this.redeemCampaignId);
        this.params.put("itemTypeCode", this.itemTypeCode);
    }

    public void setRedeemCampaignId(int redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    @Override
    protected String getAction() {
        return "listRedeemableItemsByVendor";
    }

}
