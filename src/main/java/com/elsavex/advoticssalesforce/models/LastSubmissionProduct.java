/*
 * Holds one product from a last submission: id, code, type, buy-in price and price. It is filled
 * from JSON, written to JSON, and passed through a Parcel in which a presence byte comes before
 * each nullable number, so the writer and the Parcel constructor must keep the same order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class LastSubmissionProduct extends BaseModel implements Parcelable {
    /**
     * Set only through setProductId or a Parcel.
     */
    private Integer productId;
    private String productCode;
    private String productType;
    private Double buyInPrice;
    private Double price;

    public LastSubmissionProduct()
    {

    }

    @Override
    public JSONObject getAsJsonObject()
    {
        // productId is not included, and a null price drops its key.
        JSONObject result = new JSONObject();
        try {
            result.put("productCode", getProductCode());
            result.put("productType", getProductType());
            result.put("buyInPrice", getBuyInPrice());
            result.put("price", getPrice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Double getBuyInPrice()
    {
        return buyInPrice;
    }

    public Double getPrice()
    {
        return price;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public Integer getProductId()
    {
        return productId;
    }

    public String getProductType()
    {
        return productType;
    }

    public void setBuyInPrice(Double buyInPrice)
    {
        this.buyInPrice = buyInPrice;
    }

    public void setPrice(Double price)
    {
        this.price = price;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setProductId(Integer productId)
    {
        this.productId = productId;
    }

    public void setProductType(String productType)
    {
        this.productType = productType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable number is written as a byte 0 when it is null, or as a byte 1 followed by
        // the value, so a price of 12.5 becomes 1 then 12.5.
        if (this.productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.productId);
        }
        dest.writeString(this.productCode);
        dest.writeString(this.productType);
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        if (this.buyInPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.buyInPrice);
        }
    }

    public LastSubmissionProduct(JSONObject lastSubmissionProduct) {
        // productId is not read from JSON, so it stays null unless it is set afterward.
        setProductCode(readString(lastSubmissionProduct,"productCode"));
        setProductType(readString(lastSubmissionProduct,"productType"));
        // Either price may end up null, and both writeToParcel and getAsJsonObject handle that
        // case.
        setBuyInPrice(readDouble(lastSubmissionProduct, "buyInPrice"));
        setPrice(readDouble(lastSubmissionProduct, "price"));
    }

    protected LastSubmissionProduct(Parcel in) {
        // A 0 byte means the writer had null; any other value means a number follows.
        if (in.readByte() == 0) {
            this.productId = null;
        } else {
            this.productId = in.readInt();
        }
        this.productCode = in.readString();
        this.productType = in.readString();
        // same order as writeToParcel: price first, then buyInPrice
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.buyInPrice = null;
        } else {
            this.buyInPrice = in.readDouble();
        }
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<LastSubmissionProduct> CREATOR = new Parcelable.Creator<LastSubmissionProduct>() {
        @Override
        public LastSubmissionProduct createFromParcel(Parcel source) {
            return new LastSubmissionProduct(source);
        }

        @Override
        public LastSubmissionProduct[] newArray(int size) {
            return new LastSubmissionProduct[size];
        }
    };
}
