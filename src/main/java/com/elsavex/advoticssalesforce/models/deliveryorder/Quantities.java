/*
 * Holds one quantity entry with a label, level, quantity, delivered quantity and conversion
 * factor, built from a JSON object and passed between Android components as a Parcelable. The JSON
 * constructor fills each field through the BaseModel readers. writeToParcel and the Parcel
 * constructor are a matched pair that must handle the fields in the same order. Each Integer is
 * encoded as a presence byte followed by its value, so null values survive the round trip.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Quantities extends BaseModel implements Parcelable {
    private String label;
    private Integer level;
    private Integer quantity;
    private Integer deliveredQuantity;
    private Integer conversionFactor;

    public Quantities (final JSONObject quantityJsonObject) {
        setLabel(readString(quantityJsonObject, "label"));
        setLevel(readInteger(quantityJsonObject, "level"));
        setQuantity(readInteger(quantityJsonObject, "quantity"));
        // deliveredQuantity is read only when the key exists; otherwise the field stays null and
        // later parcels as a single 0 byte.
        if (quantityJsonObject.has("deliveredQuantity")) setDeliveredQuantity(readInteger(quantityJsonObject, "deliveredQuantity"));
        setConversionFactor(readInteger(quantityJsonObject, "conversionFactor"));
    }


    public static final Parcelable.Creator<Quantities> CREATOR = new Parcelable.Creator<Quantities>() {
        @Override
        public Quantities createFromParcel(Parcel in) {
            return new Quantities(in);
        }

        @Override
        public Quantities[] newArray(int size) {
            return new Quantities[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is label, level, quantity, deliveredQuantity, conversionFactor, and
        // the Parcel constructor reads them in exactly this order, so adding or reordering a field
        // means changing both methods.
        dest.writeString(label);
        // A 0 byte marks null, and a 1 byte is followed by the int: a level of 3 becomes the byte
        // 1 and then the int 3, while a null level writes only the 0.
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        if (deliveredQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveredQuantity);
        }
        if (conversionFactor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(conversionFactor);
        }
    }

    protected Quantities(Parcel in) {
        label = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        if (in.readByte() == 0) {
            deliveredQuantity = null;
        } else {
            deliveredQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            conversionFactor = null;
        } else {
            conversionFactor = in.readInt();
        }
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
