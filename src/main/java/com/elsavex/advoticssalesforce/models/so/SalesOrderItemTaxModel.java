/*
 * Describes one tax applied to a sales order item, shaped like the discount model but keyed by
 * taxId and without promoId. It is built from JSON or a Parcel and serialised to org.json or Gson
 * JSON using only seq, taxId, value and valueType. rawValue and individualPriceDeducted are set
 * only through setters and are carried only in a Parcel. The class does not override equals.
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

public class SalesOrderItemTaxModel extends BaseModel implements Parcelable, UndeterminedSalesOrderItem {

    private Integer seq;
    private Double value;
    private String valueType;
    private String taxId;
    private Double rawValue;
    /**
     * Defaults to 0.0 for both public constructors; the Parcel constructor may restore null.
     */
    private Double individualPriceDeducted = 0.0;

    public SalesOrderItemTaxModel() {

    }

    @Override
    public JSONObject getAsJsonObject() {
        // Null fields are dropped here because JSONObject.put removes a key given null.
        // getAsJsonObjectG writes JsonNull for them instead.
        JSONObject node = new JSONObject();
        try {
            node.put("seq", getSeq());
            node.put("taxId", getTaxId());
            node.put("value", getValue());
            node.put("valueType", getValueType());
        } catch (JSONException e) {
            e.printStackTrace();
            // Logged with Store's canonical name as the tag.
            Logger.getInstance().logError(Store.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return node;
    }

    public JsonObject getAsJsonObjectG() {
        JsonObject node = new JsonObject();
        node.addProperty("seq", getSeq());
        node.addProperty("taxId", getTaxId());
        node.addProperty("value", getValue());
        node.addProperty("valueType", getValueType());
        return node;
    }

    @Override
    public Double getIndividualPriceDeducted() {
        return individualPriceDeducted;
    }

    public Double getRawValue() {
        return rawValue;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getTaxId() {
        return taxId;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setIndividualPriceDeducted(Double individualPriceDeducted) {
        this.individualPriceDeducted = individualPriceDeducted;
    }

    public void setRawValue(Double rawValue) {
        this.rawValue = rawValue;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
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
        // Layout: seq and value as presence byte plus number, then the strings valueType and
        // taxId, then rawValue and individualPriceDeducted as presence byte plus double. The
        // Parcel constructor reads the same order.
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
        dest.writeString(this.taxId);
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
     * Reads four keys, so rawValue stays null and individualPriceDeducted stays 0.0.
     */
    public SalesOrderItemTaxModel(JSONObject jsonObject) {
        this.setSeq(readInteger(jsonObject, "seq"));
        this.setTaxId(readString(jsonObject, "taxId"));
        this.setValue(readDouble(jsonObject, "value"));
        this.setValueType(readString(jsonObject, "valueType"));
    }

    /**
     * Fields are read back by position with no names, so any change to writeToParcel must be
     * matched here.
     */
    protected SalesOrderItemTaxModel(Parcel in) {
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
        this.taxId = in.readString();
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

    public static final Creator<SalesOrderItemTaxModel> CREATOR = new Creator<SalesOrderItemTaxModel>() {
        @Override
        public SalesOrderItemTaxModel createFromParcel(Parcel source) {
            return new SalesOrderItemTaxModel(source);
        }

        @Override
        public SalesOrderItemTaxModel[] newArray(int size) {
            return new SalesOrderItemTaxModel[size];
        }
    };
}
