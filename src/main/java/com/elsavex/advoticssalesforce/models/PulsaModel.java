package com.elsavex.advoticssalesforce.models;

/**
 * A phone credit nominal that can be redeemed with points; one can be selected.
 */
public class PulsaModel {
    private final int campaignId;
    private final int attributeSeq;
    private final String value;
    private final String itemTypeCode;
    private final String vendorRefId;
    private final double cost;
    private boolean selected;

    public PulsaModel(int campaignId, int attributeSeq, String value, String itemTypeCode, String vendorRefId, double cost) {
        this.campaignId = campaignId;
        this.attributeSeq = attributeSeq;
        this.value = value;
        this.itemTypeCode = itemTypeCode;
        this.vendorRefId = vendorRefId;
        this.cost = cost;
    }

    /**
     * The campaign id as text, the form the redemption preferences keep.
     */
    public String getCampaignId() {
        return String.valueOf(campaignId);
    }

    public int getAttributeSeq() {
        return attributeSeq;
    }

    public String getVendorRefId() {
        return vendorRefId;
    }

    public double getCost() {
        return cost;
    }

    /**
     * The nominal as the item type names it, e.g. "Pulsa 10.000".
     */
    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
