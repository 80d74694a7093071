/*
 * Builds a redeemItem call that, unlike RedeemItemRequest, adds getters, a toString and an extras
 * key that is always present. Setters fill the fields, and populateParams copies them into params.
 */
package app.network.request2;

public class RedeemItemDetailRequest extends ApiRequest {
    /**
     * These fields have package access, so code in app.network.request2 can read or write them
     * without going through the setters.
     */
    Integer redeemCampaignId;
    Integer redeemItemSeq;
    Double amount;
    Double latitude;
    Double longitude;
    String extras;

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
        params.put("redeemCampaignId", redeemCampaignId);
        params.put("redeemItemSeq", redeemItemSeq);
        params.put("amount", amount);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // A null extras is replaced by an empty string, so the extras key always holds a String in
        // params.
        if (extras !=null) {
            params.put("extras", extras);
        } else {
            params.put("extras", "");
        }
    }

    public Double getAmount() {
        return amount;
    }

    public String getExtras() {
        return extras;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getRedeemCampaignId() {
        return redeemCampaignId;
    }

    public Integer getRedeemItemSeq() {
        return redeemItemSeq;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so it shows "extras: null" where params held the empty string. For
        // example, campaign 5 and item 2 give "campaignId: 5, itemSeq: 2, ...".
        return "campaignId: " + getRedeemCampaignId() + ", itemSeq: " + getRedeemItemSeq() +  ", amount: " + getAmount()
                + ", lat: " + getLatitude() + ", lng: " + getLongitude() + ", extras: " + getExtras();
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
