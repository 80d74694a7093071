/*
 * Describes one product line: its code, names, brand, unit quantity, price and an optional serial
 * number. It can be built empty, from a JSON object through the BaseModel readers, or from a
 * Parcel, and getAsJsonObject writes a smaller JSON object back. equals identifies a product by
 * serial number when the compared object has one and by product code otherwise, so list lookups
 * such as contains or indexOf follow that rule. Parceling writes strings directly and nullable
 * numbers behind a presence byte, in one fixed order that both directions share.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductModel extends BaseModel implements Parcelable {
    private String productCode;
    private String productName;
    private String productDisplayName;
    private String productBrand;
    private Integer unitQuantity;
    private Double price;
    private String serialNumber;

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // A null or non-ProductModel argument goes to the superclass comparison instead of the
        // field checks.
        if(obj == null || !(obj instanceof ProductModel) )return super.equals(obj);

        ProductModel productModel = (ProductModel) obj;
        // Only the argument's serial number is checked. When it is null or empty, the product
        // codes decide: two items with code "A" are equal when the argument has no serial,
        // whatever serial this object has.
        if(productModel.serialNumber == null || productModel.serialNumber.isEmpty())
            return productModel.productCode.equals(getProductCode());

        // Otherwise the serial numbers must match exactly, and productCode is ignored.
        return productModel.serialNumber.equals(getSerialNumber());
    }

    public ProductModel(JSONObject jsonObject) {
        setProductCode(readString(jsonObject,"productCode"));
        setProductName(readString(jsonObject,"productName"));
        setProductDisplayName(readString(jsonObject,"productDisplayName"));
        setProductBrand(readString(jsonObject,"productBrand"));
        setUnitQuantity(readInteger(jsonObject,"unitQuantity"));
        setPrice(readDouble(jsonObject,"price"));
        setSerialNumber(readString(jsonObject,"serialNumber"));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(productName);
        dest.writeString(productDisplayName);
        dest.writeString(productBrand);

        // A presence byte of 0 means null and 1 means an int follows; price uses the same scheme
        // with a double.
        if (unitQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unitQuantity);
        }

        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }

        // serialNumber comes last, after the two numeric fields, and the Parcel constructor reads
        // it last as well.
        dest.writeString(serialNumber);
    }

    protected ProductModel(Parcel in) {
        productCode = in.readString();
        productName = in.readString();
        productDisplayName = in.readString();
        productBrand = in.readString();
        if (in.readByte() == 0) {
            unitQuantity = null;
        } else {
            unitQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        serialNumber = in.readString();
    }

    /**
     * The empty constructor leaves every field null, for callers that fill it through the setters.
     */
    public ProductModel() {

    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("productCode",getProductCode());
            jsonObject.put("productName",getProductName());
            // Only the code, name, quantity and price are written; the display name and brand are
            // left out. A null value passed to put removes the key, so a missing quantity or price
            // is absent rather than null.
            jsonObject.put("unitQuantity",getUnitQuantity());
            jsonObject.put("price",getPrice());
            // The serial key appears only when the serial number is non-empty.
            if(getSerialNumber() != null && !getSerialNumber().isEmpty())jsonObject.put("serialNumber",getSerialNumber());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
