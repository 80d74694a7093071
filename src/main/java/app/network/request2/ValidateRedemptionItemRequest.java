/*
 * Builds a validateRedemptionItem request that names one item by campaign id and item sequence.
 */
package app.network.request2;

public class ValidateRedemptionItemRequest extends ApiRequest {

    Integer redeemCampaignId;
    Integer redeemItemSeq;

    public void setRedeemCampaignId(Integer redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }


    @Override
    protected void populateParams() {
        // Both values are boxed, so either one left unset is dropped from the signed and sent
        // data.
        this.params.put("redeemCampaignId", this.redeemCampaignId);
        this.params.put("redeemItemSeq", this.redeemItemSeq);
    }


    public void setRedeemItemSeq(Integer redeemItemSeq) {
        this.redeemItemSeq = redeemItemSeq;
    }

    @Override
    protected String getAction() {
        return "validateRedemptionItem";
    }

}
