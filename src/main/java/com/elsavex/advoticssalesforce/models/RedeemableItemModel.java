/*
 * Carries one redeemable item (a campaign id and sequence number, an item type code and name, a
 * description, terms text and a vendor code) between three forms. It is filled from a JSONObject
 * or from setters and exported back with getAsJsonObject, using the same camelCase keys in both
 * directions. It is passed through Android Parcels by writeToParcel and the Parcel constructor,
 * which must keep one field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemableItemModel extends BaseModel implements Parcelable{

    private Integer redeemCampaignId;
    private Integer redeemItemSeq;
    private String itemTypeCode;
    private String itemTypeName;
    private String description;
    /**
     * The JSON key for this field is termsAndConditions, with a trailing s, both when reading and
     * when writing.
     */
    private String termsAndCondition;
    private String vendorCode;

    public RedeemableItemModel () {
    }

    /**
     * optInt turns a missing or non-numeric campaign id or sequence into 0, and optString turns
     * missing text into an empty string. No field is left null after this constructor.
     */
    public RedeemableItemModel (JSONObject jsonObject) {
        this.setRedeemCampaignId(jsonObject.optInt("redeemCampaignId"));
        this.setRedeemItemSeq(jsonObject.optInt("redeemItemSeq"));
        this.setItemTypeCode(jsonObject.optString("itemTypeCode"));
        this.setItemTypeName(jsonObject.optString("itemTypeName"));
        this.setDescription(jsonObject.optString("description"));
        this.setTermsAndCondition(jsonObject.optString("termsAndConditions"));
        this.setVendorCode(jsonObject.optString("vendorCode"));
    }

    /**
     * put with a null value stores no key, so fields never set are left out. An item built by the
     * JSON constructor has all seven values non-null, so all seven keys appear. The catch prints
     * the stack trace and returns whatever was added before the failure.
     */
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("redeemCampaignId", this.getRedeemCampaignId());
            jsonObject.put("redeemItemSeq", this.getRedeemItemSeq());
            jsonObject.put("itemTypeCode", this.getItemTypeCode());
            jsonObject.put("itemTypeName", this.getItemTypeName());
            jsonObject.put("description", this.getDescription());
            jsonObject.put("termsAndConditions", this.getTermsAndCondition());
            jsonObject.put("vendorCode", this.getVendorCode());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getDescription() {
        return description;
    }

    public String getItemTypeCode() {
        return itemTypeCode;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public Integer getRedeemCampaignId() {
        return redeemCampaignId;
    }

    public Integer getRedeemItemSeq() {
        return redeemItemSeq;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setRedeemCampaignId(Integer redeemCampaignId) {
        this.redeemCampaignId = redeemCampaignId;
    }

    public void setRedeemItemSeq(Integer redeemItemSeq) {
        this.redeemItemSeq = redeemItemSeq;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both Integer fields get a presence byte before the int, and the five strings use writeString
     * directly. RedeemableItemModel(Parcel) reads them back in this exact order, so adding a field
     * means changing both methods in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.redeemCampaignId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.redeemCampaignId);
        }
        if (this.redeemItemSeq == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.redeemItemSeq);
        }
        dest.writeString(this.itemTypeCode);
        dest.writeString(this.itemTypeName);
        dest.writeString(this.description);
        dest.writeString(this.termsAndCondition);
        dest.writeString(this.vendorCode);
    }

    /**
     * A 0 flag restores null without reading an int, which keeps the stream aligned for the fields
     * that follow.
     */
    protected RedeemableItemModel(Parcel in) {
        if (in.readByte() == 0) {
            this.redeemCampaignId = null;
        } else {
            this.redeemCampaignId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.redeemItemSeq = null;
        } else {
            this.redeemItemSeq = in.readInt();
        }
        this.itemTypeCode = in.readString();
        this.itemTypeName = in.readString();
        this.description = in.readString();
        this.termsAndCondition = in.readString();
        this.vendorCode = in.readString();
    }

    /**
     * Android finds this through the field name CREATOR when it unparcels items or arrays of them.
     */
    public static final Parcelable.Creator<RedeemableItemModel> CREATOR = new Parcelable.Creator<RedeemableItemModel>() {
        @Override
        public RedeemableItemModel createFromParcel(Parcel source) {
            return new RedeemableItemModel(source);
        }

        @Override
        public RedeemableItemModel[] newArray(int size) {
            return new RedeemableItemModel[size];
        }
    };
}
