/*
 * Describes an item type within a campaign: its code, signature, display alias, image and a raw
 * JSON array of redeem item sequences. It is filled from server JSON, compared and hashed by its
 * code ignoring case, and written back to JSON. It is also passed through a Parcel that writes a
 * presence byte before the campaign id and writes the sequences as text.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemTypeModel extends BaseModel implements Parcelable {
    private Integer campaignId;
    private String itemTypeCode;
    private String signature;
    private JSONArray redeemItemSequences;
    private String alias;
    private String imageUrl;

    /**
     * optInt gives 0 and optString gives an empty string when a key is missing, so these fields
     * are not null after this constructor, while the sequences stay null when the key is absent or
     * not an array; the alias is read from "itemTypeName".
     */
    public ItemTypeModel(JSONObject jsonObject) {
        setCampaignId(jsonObject.optInt("campaignId"));
        setItemTypeCode(jsonObject.optString("itemTypeCode"));
        setSignature(jsonObject.optString("signature"));
        setRedeemItemSequences(jsonObject.optJSONArray("redeemItemSequences"));
        setAlias(jsonObject.optString("itemTypeName"));
        setImageUrl(jsonObject.optString("imageUrl"));
    }

    public boolean equals(Object obj) {
        if (obj instanceof ItemTypeModel) {
            ItemTypeModel cmpObj = (ItemTypeModel) obj;
            // Codes "ABC" and "abc" are equal; objects of other types fall through to the
            // superclass check.
            return this.itemTypeCode.toLowerCase().equals(cmpObj.itemTypeCode.toLowerCase());
        }
        return super.equals(obj);
    }

    public int hashCode() {
        // Lowercases the code just as equals does, so instances that are equal by code share a
        // hash; a null code hashes to 0.
        return this.itemTypeCode == null ? 0 : this.itemTypeCode.toLowerCase().hashCode();
    }

    public String getAlias() {
        return this.alias;
    }

    public JSONObject getAsJsonObject() {
        // Only the campaign, code, signature and sequences are written; the alias and image URL
        // are not part of this form.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("campaignId", getCampaignId());
            jsonObject.put("itemTypeCode", getItemTypeCode());
            jsonObject.put("signature", getSignature());
            jsonObject.put("redeemItemSequences", getRedeemItemSequences());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Integer getCampaignId() {
        return this.campaignId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getItemTypeCode() {
        return this.itemTypeCode;
    }

    public JSONArray getRedeemItemSequences() {
        return this.redeemItemSequences;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemTypeCode(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setRedeemItemSequences(JSONArray redeemItemSequences) {
        this.redeemItemSequences = redeemItemSequences;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("itemTypeCode ");
        sb.append(this.itemTypeCode);
        sb.append(" alias ");
        sb.append(this.alias);
        return sb.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A presence byte of 0 stands for a null campaign, and 1 is followed by the int, so
        // campaign 7 is written as 1 then 7.
        if (this.campaignId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.campaignId.intValue());
        }
        parcel.writeString(this.itemTypeCode);
        parcel.writeString(this.signature);
        // The array travels as its JSON text, or as a null string when there is no array.
        parcel.writeString(getRedeemItemSequences() == null ? null : getRedeemItemSequences().toString());
    }

    protected ItemTypeModel(Parcel parcel) {
        if (parcel.readByte() == (byte) 0) {
            this.campaignId = null;
        } else {
            this.campaignId = Integer.valueOf(parcel.readInt());
        }
        this.itemTypeCode = parcel.readString();
        this.signature = parcel.readString();
        try {
            // A null string leaves the field null, and text that fails to parse is logged and also
            // leaves it null; the alias and image URL are not carried by the Parcel and stay null.
            String sequences = parcel.readString();
            if (sequences != null) {
                this.redeemItemSequences = new JSONArray(sequences);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<ItemTypeModel> CREATOR = new Creator<ItemTypeModel>() {
        public ItemTypeModel createFromParcel(Parcel parcel) {
            return new ItemTypeModel(parcel);
        }

        public ItemTypeModel[] newArray(int size) {
            return new ItemTypeModel[size];
        }
    };
}
