/*
 * Holds a vendor entry in a campaign, read from JSON and passed through a Parcel as campaign id,
 * vendor code and signature, in that fixed order. getAsJsonObject returns null, so this model has
 * no JSON form.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListVendors extends BaseModel implements Parcelable {

    private int campaignId;
    private String vendorCode;
    private String ImageUrl;
    private String signature;

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public ListVendors(JSONObject jsonObject){
        // campaignId is a primitive int, so it holds a number once the object is constructed.
        this.campaignId = readInteger(jsonObject,"campaignId");
        this.vendorCode = readString(jsonObject,"vendorCode");
        this.signature = readString(jsonObject, "signature");

        setCampaignId(this.campaignId);
        setVendorCode(this.vendorCode);
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getSignature() {
        return signature;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three values back in this order; the image URL is not
        // carried.
        dest.writeInt(this.campaignId);
        dest.writeString(this.vendorCode);
        dest.writeString(this.signature);
    }

    protected ListVendors(Parcel in) {
        this.campaignId = in.readInt();
        this.vendorCode = in.readString();
        this.signature = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ListVendors> CREATOR = new Creator<ListVendors>() {
        @Override
        public ListVendors createFromParcel(Parcel source) {
            return new ListVendors(source);
        }

        @Override
        public ListVendors[] newArray(int size) {
            return new ListVendors[size];
        }
    };
}
