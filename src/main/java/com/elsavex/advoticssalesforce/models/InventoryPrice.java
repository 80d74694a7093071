/*
 * Holds a price name and value for a batch sequence, with JSON and parcel round trips. The JSON
 * form names the sequence "seq" in both directions, while the parcel form writes a presence byte
 * before each nullable number.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InventoryPrice extends BaseModel implements Parcelable {
    /**
     * Stored under the JSON key "seq", not "batchSeq" as in InventoryBatch.
     */
    private Integer batchSeq;
    private String priceName;
    private Double priceValue;

    @Override
    public JSONObject getAsJsonObject() {
        // Returns null if put throws, for instance for a NaN or infinite priceValue; null fields
        // are left out of the object.
        try {
            JSONObject json = new JSONObject();
            json.put("seq", this.getBatchSeq());
            json.put("priceName", this.getPriceName());
            json.put("priceValue", this.getPriceValue());
            return json;
        }catch (JSONException err){
            err.printStackTrace();
            return null;
        }
    }

    protected InventoryPrice(Parcel in) {
        // Presence byte: 0 gives null, otherwise the int follows; the reads mirror writeToParcel's
        // order of seq, name, value.
        if (in.readByte() == 0) {
            batchSeq = null;
        } else {
            batchSeq = in.readInt();
        }
        priceName = in.readString();
        if (in.readByte() == 0) {
            priceValue = null;
        } else {
            priceValue = in.readDouble();
        }
    }

    public static final Creator<InventoryPrice> CREATOR = new Creator<InventoryPrice>() {
        @Override
        public InventoryPrice createFromParcel(Parcel in) {
            return new InventoryPrice(in);
        }

        @Override
        public InventoryPrice[] newArray(int size) {
            return new InventoryPrice[size];
        }
    };

    public InventoryPrice(JSONObject json) {
        this.setBatchSeq(readInteger(json, "seq"));
        this.setPriceName(readString(json, "priceName"));
        this.setPriceValue(readDouble(json, "priceValue"));
    }

    public InventoryPrice() {
    }

    public Integer getBatchSeq() {
        return batchSeq;
    }

    public String getPriceName() {
        return priceName;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public void setBatchSeq(Integer batchSeq) {
        this.batchSeq = batchSeq;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 before each present number and 0 for null so the Parcel constructor can restore
        // nulls.
        if (batchSeq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(batchSeq);
        }
        dest.writeString(priceName);
        if (priceValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceValue);
        }
    }
}
