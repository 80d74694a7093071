/*
 * Builds the redeemItem call from a campaign id, item sequence, amount, coordinates and an extras
 * string, all set through setters.
 */
package app.network.request2;

public class RedeemItemRequest extends ApiRequest {
    private Integer redeemCampaignId;
    private Integer redeemItemSeq;
    private Double amount;
    private Double latitude;
    private Double longitude;
    /**
     * extras is free text from the caller; this class neither checks nor formats it.
     */
    private String extras;

    public void setRedeemCampaignId(Integer redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    public void setRedeemItemSeq(Integer redeemItemSeq) {
        this.redeemItemSeq = redeemItemSeq;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void populateParams() {
        // All six keys are written unconditionally. Unlike RedeemItemDetailRequest, a null extras
        // goes in as null rather than as an empty string.
        params.put("redeemCampaignId", redeemCampaignId);
        params.put("redeemItemSeq", redeemItemSeq);
        params.put("amount", amount);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("extras", extras);

    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    @Override
    protected String getAction() {
        return "redeemItem";
    }
}
