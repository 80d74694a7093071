/*
 * Describes one unit of measure for an order item: a label, a level, a conversion factor and the
 * quantity entered in that unit. Instances compare equal by label and sort by level, highest
 * first, so a list of units can be searched by label and ordered from the top level down. They are
 * built from JSON or a Parcel. They are serialised to org.json with numbers as strings, or to Gson
 * with numbers kept numeric.
 */
package com.elsavex.advoticssalesforce.models.so;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.BaseModel;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderItemUnitMeasurement extends BaseModel implements Parcelable, Comparable<SalesOrderItemUnitMeasurement> {

    private String label;
    /**
     * Starts at 0 and stays 0 when the JSON lacks "quantity"; the Parcel constructor can still set
     * null.
     */
    private Integer quantity = 0;
    private Integer level;
    private Integer conversionFactor;

    public SalesOrderItemUnitMeasurement() {
    }

    @Override
    public boolean equals(Object obj) {
        // True only when both labels pass ValidationUtils.hasValue and are equal; when either
        // label fails that check, the result is false for any argument.
        if (obj instanceof SalesOrderItemUnitMeasurement) {
            SalesOrderItemUnitMeasurement measurement = (SalesOrderItemUnitMeasurement) obj;
            if (measurement != null) {
                String otherLabel = measurement.label;
                if (ValidationUtils.hasValue(otherLabel) && ValidationUtils.hasValue(label)) {
                    if (label.equals(otherLabel))
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject node = new JSONObject();
        try {
            // String.valueOf turns each number into text, so level 2 becomes "2" and a null level
            // becomes the string "null".
            node.put("level", String.valueOf(getLevel()));
            node.put("label", getLabel());
            node.put("conversionFactor", String.valueOf(getConversionFactor()));
            node.put("quantity", String.valueOf(getQuantity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return node;
    }

    public JsonObject getAsJsonObjectG() {
        JsonObject node = new JsonObject();
        // Unlike getAsJsonObject, numbers stay numeric here and nulls become JsonNull.
        node.addProperty("level", getLevel());
        node.addProperty("label", getLabel());
        node.addProperty("conversionFactor", getConversionFactor());
        node.addProperty("quantity", getQuantity());
        return node;
    }


    public Integer getConversionFactor() {
        return conversionFactor;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setConversionFactor(Integer conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: the label string first, then level, conversionFactor and quantity, each as
        // presence byte plus int. The Parcel constructor reads the same order.
        dest.writeString(this.label);
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.level);
        }
        if (conversionFactor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.conversionFactor);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
    }

    @Override
    public int compareTo(SalesOrderItemUnitMeasurement measurement) {
        // Sorts by descending level: this level 1 against level 3 gives 3 - 1 = 2, so this unit
        // sorts after. Both levels must be non-null, since unboxing null throws
        // NullPointerException.
        return measurement.level - level;
    }

    public SalesOrderItemUnitMeasurement(JSONObject jsonObject) {
        // Each key is read only when present, so missing keys leave quantity at 0 and the other
        // fields null.
        if (jsonObject.has("level"))
            this.setLevel(readInteger(jsonObject, "level"));
        if (jsonObject.has("label"))
            this.setLabel(readString(jsonObject, "label"));
        if (jsonObject.has("conversionFactor"))
            this.setConversionFactor(readInteger(jsonObject, "conversionFactor"));
        if (jsonObject.has("quantity"))
            this.setQuantity(readInteger(jsonObject, "quantity"));
    }

    protected SalesOrderItemUnitMeasurement(Parcel in) {
        this.label = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        if (in.readByte() == 0) {
            conversionFactor = null;
        } else {
            conversionFactor = in.readInt();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
    }

    public static final Creator<SalesOrderItemUnitMeasurement> CREATOR = new Creator<SalesOrderItemUnitMeasurement>() {
        @Override
        public SalesOrderItemUnitMeasurement createFromParcel(Parcel source) {
            return new SalesOrderItemUnitMeasurement(source);
        }

        @Override
        public SalesOrderItemUnitMeasurement[] newArray(int size) {
            return new SalesOrderItemUnitMeasurement[size];
        }
    };
}
