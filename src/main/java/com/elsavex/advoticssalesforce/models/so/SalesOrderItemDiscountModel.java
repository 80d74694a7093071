/*
 * Describes one discount applied to a sales order item, built either from a JSON object or from a
 * Parcel and written back out as org.json or Gson JSON. Equality rests on promoId, so list
 * operations that use equals treat two entries with the same promo as one. Only seq, discountId,
 * value, valueType and promoId pass through JSON. rawValue and individualPriceDeducted are set
 * through their setters and survive only a Parcel round trip. The Parcel writer and the Parcel
 * constructor share one field order that both must keep.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.elsavex.advoticssalesforce.models.UndeterminedSalesOrderItem;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderItemDiscountModel extends BaseModel implements Parcelable, UndeterminedSalesOrderItem {

    private Integer seq;
    private Double value;
    private String valueType;
    private String discountId;
    private String promoId;
    /**
     * Never read from or written to JSON; it stays null until its setter is called.
     */
    private Double rawValue;
    /**
     * Starts at 0.0, so an instance built by either public constructor reports no deduction until
     * set; a Parcel can still restore null here.
     */
    private Double individualPriceDeducted = 0.0;

    public SalesOrderItemDiscountModel() {
    }

    @Override
    public boolean equals(Object obj) {
        // An instance always equals itself; otherwise equality rests on promoId alone. A null
        // promoId makes equals return false for every other instance, so list lookups by equals
        // find such entries only by identity.
        if (obj == this)
            return true;
        if (obj instanceof SalesOrderItemDiscountModel) {
            SalesOrderItemDiscountModel discountModel = (SalesOrderItemDiscountModel) obj;
            if (discountModel != null) {
                if (promoId != null && promoId.equals(discountModel.getPromoId()))
                    return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject getAsJsonObject() {
        // JSONObject.put with a null value removes the key, so null fields are left out of this
        // object. The Gson version below writes them as JSON null instead.
        JSONObject node = new JSONObject();
        try {
            node.put("seq", getSeq());
            node.put("discountId", getDiscountId());
            node.put("value", getValue());
            node.put("valueType", getValueType());
            node.put("promoId", getPromoId());
        } catch (JSONException e) {
            e.printStackTrace();
            // The error is logged with Store's canonical name as the tag.
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return node;
    }

    /**
     * Writes the same five keys as getAsJsonObject, but addProperty stores a null value as
     * JsonNull, so every key is always present.
     */
    public JsonObject getAsJsonObjectG() {
        JsonObject node = new JsonObject();
        node.addProperty("seq", getSeq());
        node.addProperty("discountId", getDiscountId());
        node.addProperty("value", getValue());
        node.addProperty("valueType", getValueType());
        node.addProperty("promoId", getPromoId());
        return node;
    }

    public String getDiscountId() {
        return discountId;
    }

    @Override
    public Double getIndividualPriceDeducted() {
        return individualPriceDeducted;
    }

    public String getPromoId() {
        return promoId;
    }

    public Double getRawValue() {
        return rawValue;
    }

    public Integer getSeq() {
        return seq;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setIndividualPriceDeducted(Double individualPriceDeducted) {
        this.individualPriceDeducted = individualPriceDeducted;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setRawValue(Double rawValue) {
        this.rawValue = rawValue;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: seq as presence byte plus int, value as presence byte plus double, then the
        // three strings, then rawValue and individualPriceDeducted each as presence byte plus
        // double. Any change to this order needs the same change in the Parcel constructor.
        if (seq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.seq);
        }
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.value);
        }
        dest.writeString(this.valueType);
        dest.writeString(this.discountId);
        dest.writeString(this.promoId);
        if (rawValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.rawValue);
        }
        if (individualPriceDeducted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.individualPriceDeducted);
        }
    }

    /**
     * Reads only the five JSON keys, so rawValue stays null and individualPriceDeducted keeps 0.0.
     * How missing or mistyped keys parse is left to BaseModel's read helpers.
     */
    public SalesOrderItemDiscountModel(JSONObject jsonObject) {
        this.setSeq(readInteger(jsonObject, "seq"));
        this.setDiscountId(readString(jsonObject, "discountId"));
        this.setValue(readDouble(jsonObject, "value"));
        this.setValueType(readString(jsonObject, "valueType"));
        this.setPromoId(readString(jsonObject, "promoId"));
    }

    /**
     * Reads in exactly the order writeToParcel writes; a presence byte of 0 restores null.
     */
    protected SalesOrderItemDiscountModel(Parcel in) {
        if (in.readByte() == 0) {
            seq = null;
        } else {
            seq = in.readInt();
        }
        if (in.readByte() == 0) {
            value = null;
        } else {
            value = in.readDouble();
        }
        this.valueType = in.readString();
        this.discountId = in.readString();
        this.promoId = in.readString();
        if (in.readByte() == 0) {
            rawValue = null;
        } else {
            rawValue = in.readDouble();
        }
        if (in.readByte() == 0) {
            individualPriceDeducted = null;
        } else {
            individualPriceDeducted = in.readDouble();
        }
    }

    public static final Creator<SalesOrderItemDiscountModel> CREATOR = new Creator<SalesOrderItemDiscountModel>() {
        @Override
        public SalesOrderItemDiscountModel createFromParcel(Parcel source) {
            return new SalesOrderItemDiscountModel(source);
        }

        @Override
        public SalesOrderItemDiscountModel[] newArray(int size) {
            return new SalesOrderItemDiscountModel[size];
        }
    };
}
