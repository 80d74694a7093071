/*
 * Describes one predefined attribute of a sales order. It holds the attribute's key and type, its
 * allowed range, whether it is required, the last submitted value and product code, and the
 * current value. JSON input fills key, type, value, range and required. attributeId and the
 * last-submission fields are set only through setters. Both JSON writers emit only key and type,
 * in different shapes, while a Parcel carries every field.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderPredefinedAttributes extends BaseModel implements Parcelable {

    private Integer attributeId;
    private String key;
    private String type;
    private Long minValue;
    private Long maxValue;
    /**
     * Has three states, null, true and false, and all three survive a Parcel round trip.
     */
    private Boolean isRequired;
    private Long lastSubmissionValue;
    private String lastSubmissionProductCode;
    private String value;

    public SalesOrderPredefinedAttributes() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject node = new JSONObject();
        try {
            // Produces {"key": k, "type": t}; no other field, not even value, is written.
            node.put("key", getKey());
            node.put("type", getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return node;
    }

    public JsonObject getAsJsonObjectG() {
        JsonObject node = new JsonObject();
        // Uses the key as the property name and the type as its value. So key "color" with type
        // "text" gives {"color":"text"} rather than the two-field shape of getAsJsonObject.
        node.addProperty(getKey(), getType());
        return node;
    }

    public Integer getAttributeId() {
        return attributeId;
    }

    public String getKey() {
        return key;
    }

    public String getLastSubmissionProductCode() {
        return lastSubmissionProductCode;
    }

    public Long getLastSubmissionValue() {
        return lastSubmissionValue;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public Long getMinValue() {
        return minValue;
    }

    public Boolean getRequired() {
        return isRequired;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastSubmissionProductCode(String lastSubmissionProductCode) {
        this.lastSubmissionProductCode = lastSubmissionProductCode;
    }

    public void setLastSubmissionValue(Long lastSubmissionValue) {
        this.lastSubmissionValue = lastSubmissionValue;
    }

    public void setMaxValue(Long maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(Long minValue) {
        this.minValue = minValue;
    }

    public void setRequired(Boolean required) {
        isRequired = required;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: attributeId, key, type, minValue, maxValue, the required byte,
        // lastSubmissionValue, lastSubmissionProductCode, value. Numbers carry a presence byte,
        // strings are written directly, and the Parcel constructor reads the same order.
        if (attributeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.attributeId);
        }
        dest.writeString(this.key);
        dest.writeString(this.type);
        if (minValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.minValue);
        }
        if (maxValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.maxValue);
        }
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false.
        dest.writeByte(isRequired == null ? (byte) 0 : isRequired ? (byte) 1 : (byte) 2);
        if (lastSubmissionValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lastSubmissionValue);
        }
        dest.writeString(this.lastSubmissionProductCode);
        dest.writeString(this.value);
    }

    /**
     * The flag comes from the JSON key "required", not the field name. attributeId and the
     * last-submission fields stay null.
     */
    public SalesOrderPredefinedAttributes(JSONObject jsonObject) {
        this.setKey(readString(jsonObject, "key"));
        this.setType(readString(jsonObject, "type"));
        this.setValue(readString(jsonObject, "value"));
        this.setMinValue(readLong(jsonObject, "minValue"));
        this.setMaxValue(readLong(jsonObject, "maxValue"));
        this.setRequired(readBoolean(jsonObject, "required"));
    }

    protected SalesOrderPredefinedAttributes(Parcel in) {
        if (in.readByte() == 0) {
            attributeId = null;
        } else {
            attributeId = in.readInt();
        }
        this.key = in.readString();
        this.type = in.readString();
        if (in.readByte() == 0) {
            minValue = null;
        } else {
            minValue = in.readLong();
        }
        if (in.readByte() == 0) {
            maxValue = null;
        } else {
            maxValue = in.readLong();
        }
        byte tmpIsRequired = in.readByte();
        // Maps 0 to null, 1 to true and any other byte to false, matching the 0/1/2 encoding in
        // writeToParcel.
        isRequired = tmpIsRequired == 0 ? null : tmpIsRequired == 1;
        if (in.readByte() == 0) {
            lastSubmissionValue = null;
        } else {
            lastSubmissionValue = in.readLong();
        }
        this.lastSubmissionProductCode = in.readString();
        this.value = in.readString();
    }

    public static final Creator<SalesOrderPredefinedAttributes> CREATOR = new Creator<SalesOrderPredefinedAttributes>() {
        @Override
        public SalesOrderPredefinedAttributes createFromParcel(Parcel source) {
            return new SalesOrderPredefinedAttributes(source);
        }

        @Override
        public SalesOrderPredefinedAttributes[] newArray(int size) {
            return new SalesOrderPredefinedAttributes[size];
        }
    };
}
