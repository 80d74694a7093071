/*
 * Describes a competitor product with brand, SKU, name, code and numeric product, company and
 * group ids, and converts it from JSON and to JSON and an Android Parcel. The JSON constructor
 * takes the product fields from the response but fills companyId from AppPreferences, so a parsed
 * record takes the company id current at parse time. Each nullable integer id travels through the
 * Parcel behind a presence byte, and the Parcel constructor reads them back in the same order.
 * toString returns the product name for display.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;

public class ProductCompetitor extends BaseModel  implements Parcelable {
    private String productBrand;
    private String productSku;
    private String productName;
    private String productCode;
    private Integer productId;
    private Integer companyId;
    private Integer productGroupId;

    @Override
    public JSONObject getAsJsonObject() {
        // companyId is written from the field, which the JSON constructor set from preferences
        // rather than from the response.
        JSONObject jsonObj = new JSONObject();
        populateJson(jsonObj, "productBrand", getProductBrand());
        populateJson(jsonObj, "productSku", getProductSku());
        populateJson(jsonObj, "productName", getProductName());
        populateJson(jsonObj, "productCode", getProductCode());
        populateJson(jsonObj, "productId", getProductId());
        populateJson(jsonObj, "companyId", getCompanyId());
        populateJson(jsonObj, "productGroupId", getProductGroupId());
        return jsonObj;
    }

    public ProductCompetitor(){

    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductGroupId() {
        return productGroupId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductGroupId(Integer productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    /**
     * Anything that shows this object through toString displays the product name; the result is
     * null when no name is set.
     */
    @Override
    public String toString() {
        return getProductName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no null int, so a flag byte goes first: 0 for null, or 1 followed by the
        // value. For productId 42 this writes flag 1 then 42; for null it writes only flag 0.
        if (this.productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.productId);
        }
        // Strings carry their own null marker and need no flag byte.
        dest.writeString(this.productBrand);
        dest.writeString(this.productSku);
        dest.writeString(this.productName);
        dest.writeString(this.productCode);
        if (this.companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.companyId);
        }
        if (this.productGroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.productGroupId);
        }
    }

    public ProductCompetitor(JSONObject jsonObject) {
        this.productBrand = readString(jsonObject, "productBrand");
        this.productSku = readString(jsonObject, "productSKU");
        this.productName = readString(jsonObject, "productName");
        this.productCode = readString(jsonObject, "productCode");
        this.productId = readInteger(jsonObject, "productId");
         this.productGroupId = readInteger(jsonObject, "productGroupId");
        // companyId is not read from the JSON; it is the current AppPreferences value.
        this.companyId = AppPreferences.getInstance().getCompanyId();
    }

    protected ProductCompetitor(Parcel in) {
        // Each flag byte is read at the same position writeToParcel wrote it; reordering either
        // side shifts every later field.
        if (in.readByte() == 0) {
            this.productId = null;
        } else {
            this.productId = in.readInt();
        }
        this.productBrand = in.readString();
        this.productSku = in.readString();
        this.productName = in.readString();
        this.productCode = in.readString();
        if (in.readByte() == 0) {
            this.companyId = null;
        } else {
            this.companyId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.productGroupId = null;
        } else {
            this.productGroupId = in.readInt();
        }
    }

    public static final Creator<ProductCompetitor> CREATOR = new Creator<ProductCompetitor>() {
        @Override
        public ProductCompetitor createFromParcel(Parcel source) {
            return new ProductCompetitor(source);
        }

        @Override
        public ProductCompetitor[] newArray(int size) {
            return new ProductCompetitor[size];
        }
    };
}
