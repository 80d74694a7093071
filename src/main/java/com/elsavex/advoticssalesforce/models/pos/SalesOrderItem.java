/*
 * Holds one point-of-sale order line (product code, name, quantity and price) and converts it to
 * and from a JSON object and an Android Parcel. The JSON constructor and getAsJsonObject use the
 * same four keys. writeToParcel and the Parcel constructor must keep the same field order, because
 * a Parcel is read back purely by position.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesOrderItem extends BaseModel implements Parcelable {
    private String productCode;
    private String productName;
    private Integer quantity;
    /**
     * A primitive double, so it defaults to 0.0. getAsJsonObject therefore uses the double
     * overload of put, which throws JSONException for NaN or infinite values.
     */
    private double price;

    public SalesOrderItem(JSONObject salesOrderItemObject) {
        setProductCode(readString(salesOrderItemObject, "productCode"));
        setProductName(readString(salesOrderItemObject, "productName"));
        setQuantity(readInteger(salesOrderItemObject, "quantity"));
        setPrice(readDouble(salesOrderItemObject, "price"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject salesOrderItemObject = new JSONObject();

        try {
            salesOrderItemObject.put("productCode", getProductCode());
            salesOrderItemObject.put("productName", getProductName());
            // quantity is an Integer, so a null goes through put(String, Object), which removes
            // the key instead of writing a null value.
            salesOrderItemObject.put("quantity", getQuantity());
            salesOrderItemObject.put("price", getPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return salesOrderItemObject;
    }

    public double getPrice() {
        return price;
    }

    public String getPrintablePrice() {
        return CurrencyFormatter.getInstance().formatRupiah(getPrice());
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
        dest.writeString(this.productCode);
        dest.writeString(this.productName);
        // A presence byte comes before the quantity: 0 means null with no int following, and 1
        // means the int follows. The Parcel constructor reads the same byte to decide whether to
        // read an int.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quantity);
        }
        dest.writeDouble(this.price);
    }

    protected SalesOrderItem(Parcel in) {
        this.productCode = in.readString();
        this.productName = in.readString();
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readInt();
        }
        this.price = in.readDouble();
    }

    /**
     * Android uses this to rebuild single items and arrays from a Parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SalesOrderItem> CREATOR = new Parcelable.Creator<SalesOrderItem>() {
        @Override
        public SalesOrderItem createFromParcel(Parcel source) {
            return new SalesOrderItem(source);
        }

        @Override
        public SalesOrderItem[] newArray(int size) {
            return new SalesOrderItem[size];
        }
    };
}
