/*
 * Describes a redeemable item read from a JSON object, with campaign and sequence numbers, type
 * and subtype codes and names, a cost, text fields and a vendor reference. Every value is read
 * with an `opt` accessor, so missing or mistyped keys produce default values instead of throwing.
 * `toString` joins the subtype code and subtype name for display.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class VendorRedemptionModel extends BaseModel implements Parcelable {

    private String itemSubTypeName;
    private String itemSubType;
    /**
     * Stays 0 when the JSON key is absent or not a number, because `optInt` falls back to 0.
     */
    private int redeemCampaignId;
    private int redeemItemSeq;
    private String itemTypeCode;
    private String redeemItemId;
    private String itemTypeName;
    /**
     * `optDouble` returns NaN for a missing or non-numeric key, so a JSON object without
     * `itemCost` gives NaN here and any arithmetic on it also yields NaN.
     */
    private double itemCost;
    private String description;
    private String termsAndConditions;
    private String vendorRefId;

    /**
     * `optString` gives "" for absent keys, so string fields come out empty rather than null when
     * the JSON lacks them. The order of the setter calls has no effect, since each one writes a
     * separate field.
     */
    public VendorRedemptionModel(JSONObject jsonObject) {

        setItemSubTypeName(jsonObject.optString("itemSubTypeName"));
        setItemSubType(jsonObject.optString("itemSubType"));
        setRedeemCampaignId(jsonObject.optInt("redeemCampaignId"));
        setRedeemItemSeq(jsonObject.optInt("redeemItemSeq"));
        setItemTypeCode(jsonObject.optString("itemTypeCode"));
        setRedeemItemId(jsonObject.optString("redeemItemId"));
        setItemTypeName(jsonObject.optString("itemTypeName"));
        setItemCost(jsonObject.optDouble("itemCost"));
        setTermsAndConditions(jsonObject.optString("termsAndConditions"));
        setVendorRefId(jsonObject.optString("vendorRefId"));
        setDescription(jsonObject.optString("description"));

    }

    public String getDescription() {
        return description;
    }

    public double getItemCost() {
        return itemCost;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getItemSubType() {
        return itemSubType;
    }

    public String getItemSubTypeName() {
        return itemSubTypeName;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public int getRedeemCampaignId() {
        return redeemCampaignId;
    }

    public String getRedeemItemId() {
        return redeemItemId;
    }

    public int getRedeemItemSeq() {
        return redeemItemSeq;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getVendorRefId() {
        return vendorRefId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemCost(double itemCost) {
        this.itemCost = itemCost;
    }

    public void setItemSubType(String itemSubType) {
        this.itemSubType = itemSubType;
    }

    public void setItemSubTypeName(String itemSubTypeName) {
        this.itemSubTypeName = itemSubTypeName;
    }

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setRedeemCampaignId(int redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    public void setRedeemItemId(String redeemItemId) {
        this.redeemItemId = redeemItemId;
    }

    public void setRedeemItemSeq(int redeemItemSeq) {
        this.redeemItemSeq = redeemItemSeq;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setVendorRefId(String vendorRefId) {
        this.vendorRefId = vendorRefId;
    }

    /**
     * Joins subtype and subtype name with one space. For example, "A1" and "Voucher" give "A1
     * Voucher", and JSON with neither key gives a single space " ".
     */
    public String toString(){
        return getItemSubType() + " " + getItemSubTypeName();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected VendorRedemptionModel(Parcel in) {
    }

    /**
     * Android finds this field by name when unparcelling; each element it builds comes from the
     * protected Parcel constructor.
     */
    public static final Creator<VendorRedemptionModel> CREATOR = new Creator<VendorRedemptionModel>() {
        @Override
        public VendorRedemptionModel createFromParcel(Parcel in) {
            return new VendorRedemptionModel(in);
        }

        @Override
        public VendorRedemptionModel[] newArray(int size) {
            return new VendorRedemptionModel[size];
        }
    };
}
