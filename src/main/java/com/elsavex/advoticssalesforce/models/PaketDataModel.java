/*
 * Holds one redeemable package offer whose campaign, vendor, item type and cost values are fixed
 * by the constructor. The only mutable field is the selected flag. The class does not extend
 * BaseModel, so it has no JSON helpers.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * A data package that can be redeemed with points; one can be selected.
 */
public class PaketDataModel {
    private final int campaignId;
    private final int attributeSeq;
    private final String vendorRefId;
    private final String itemTypeCode;
    private final String itemTypeName;
    private final String description;
    private final double cost;
    /**
     * Starts false, since no constructor argument sets it, and only the setter changes it
     * afterwards.
     */
    private boolean selected;

    public PaketDataModel(int campaignId, int attributeSeq, String vendorRefId, String itemTypeCode, String itemTypeName, String description, double cost) {
        this.campaignId = campaignId;
        this.attributeSeq = attributeSeq;
        this.vendorRefId = vendorRefId;
        this.itemTypeCode = itemTypeCode;
        this.itemTypeName = itemTypeName;
        this.description = description;
        this.cost = cost;
    }

    /**
     * The campaign id as text, the form the redemption preferences keep.
     */
    public String getCampaignId() {
        // Converts the stored int on every call; for example, campaignId 12 comes back as "12".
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

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
