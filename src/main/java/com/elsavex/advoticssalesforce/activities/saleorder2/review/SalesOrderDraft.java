/*
 * Holds a sales order draft as totals, identifiers, notes and JSON strings, and can rebuild a
 * SalesOrder model from them. toSalesOrder merges the tax, discount and item JSON arrays into the
 * order JSON before building the model. The draft also moves through Android Parcels.
 * writeToParcel and the Parcel constructor must handle fields in the same order with the same null
 * markers, and CREATOR builds drafts through that constructor.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.SalesOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderDraft implements Parcelable {
    public String customerCode;
    public Integer itemCount;
    public Integer visitId;
    public String salesmanCode;
    public Double totalPrice;
    public Double totalDiscount;
    public Double totalTax;
    public Double grandTotal;
    public String salesOrderJson;
    public String taxListJson;
    public String discountListJson;
    public String itemsJson;
    public String extraJson;
    public String notes;

    /**
     * Flag , gunanya apakah sudah di submit atau belum
     */
    public Boolean isSubmitted = false;

    /**
     * Flag , gunanya apakah sudah ada modifikasi post retrieve
     */
    public Boolean isModified = false;

    /**
     * The empty constructor leaves every field null except the two flags, which start false.
     */
    public SalesOrderDraft() {

    }

    /**
     * Order JSON and item JSON are both required; tax and discount arrays are added only when
     * their strings are non-empty. A missing required part or any JSON parse error yields an empty
     * SalesOrder instead of throwing.
     */
    public SalesOrder toSalesOrder() {
        try {
            if (salesOrderJson != null && itemsJson != null) {
                JSONObject jsonObject = new JSONObject(salesOrderJson);
                // A null or empty tax string leaves taxList absent rather than set to an empty
                // array.
                if (taxListJson != null && taxListJson.length() > 0) {
                    jsonObject.put("taxList", new JSONArray(taxListJson));
                }

                if (discountListJson != null && discountListJson.length() > 0) {
                    jsonObject.put("totalDiscountList", new JSONArray(discountListJson));
                }

                // Items go under salesOrderItems, replacing any value already stored under that
                // key in the order JSON.
                jsonObject.put("salesOrderItems", new JSONArray(itemsJson));

                return new SalesOrder(jsonObject, true);
            } else {
                return new SalesOrder();
            }
        } catch (JSONException e) {
            e.printStackTrace();

            return new SalesOrder();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boolean flags use three byte values: 0 for null, 1 for true and 2 for false. The reader
        // treats any non-zero byte other than 1 as false.
        dest.writeByte((byte) (this.isSubmitted == null ? 0 : this.isSubmitted ? 1 : 2));
        dest.writeByte((byte) (this.isModified == null ? 0 : this.isModified ? 1 : 2));
        dest.writeString(this.customerCode);
        // Nullable numbers are written as a presence byte followed by the value only when present.
        // For example, itemCount 5 writes byte 1 then int 5, while null writes only byte 0.
        if (this.itemCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.itemCount);
        }
        if (this.visitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.visitId);
        }
        dest.writeString(this.salesmanCode);
        if (this.totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalPrice);
        }
        if (this.totalDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalDiscount);
        }
        if (this.totalTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalTax);
        }
        if (this.grandTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.grandTotal);
        }
        // writeString accepts null itself, so strings need no presence byte.
        dest.writeString(this.salesOrderJson);
        dest.writeString(this.taxListJson);
        dest.writeString(this.discountListJson);
        dest.writeString(this.itemsJson);
        dest.writeString(this.extraJson);
        dest.writeString(this.notes);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or reordering a field in
     * one method but not the other shifts every later read.
     */
    protected SalesOrderDraft(Parcel in) {
        byte isSubmittedByte = in.readByte();
        this.isSubmitted = isSubmittedByte == 0 ? null : isSubmittedByte == 1;

        byte isModifiedByte = in.readByte();
        this.isModified = isModifiedByte == 0 ? null : isModifiedByte == 1;

        this.customerCode = in.readString();
        // Each presence byte decides whether a value follows; a 0 leaves the field null and reads
        // nothing more for it.
        if (in.readByte() == 0) {
            this.itemCount = null;
        } else {
            this.itemCount = in.readInt();
        }
        if (in.readByte() == 0) {
            this.visitId = null;
        } else {
            this.visitId = in.readInt();
        }
        this.salesmanCode = in.readString();
        if (in.readByte() == 0) {
            this.totalPrice = null;
        } else {
            this.totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalDiscount = null;
        } else {
            this.totalDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalTax = null;
        } else {
            this.totalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.grandTotal = null;
        } else {
            this.grandTotal = in.readDouble();
        }
        this.salesOrderJson = in.readString();
        this.taxListJson = in.readString();
        this.discountListJson = in.readString();
        this.itemsJson = in.readString();
        this.extraJson = in.readString();
        this.notes = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild drafts and arrays of drafts from a
     * Parcel.
     */
    public static final Parcelable.Creator<SalesOrderDraft> CREATOR = new Parcelable.Creator<SalesOrderDraft>() {
        @Override
        public SalesOrderDraft createFromParcel(Parcel source) {
            return new SalesOrderDraft(source);
        }

        @Override
        public SalesOrderDraft[] newArray(int size) {
            return new SalesOrderDraft[size];
        }
    };
}
