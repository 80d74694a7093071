/*
 * Holds a competitor brand name with an optional id and a company id, and converts it to JSON and
 * to and from an Android Parcel. toString gives the brand name for display.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;

public class ProductCompetitorBrand extends BaseModel implements Parcelable {
    private Integer productCompetitorId;
    private String productBrand;
    private Integer companyId;

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // Writes the keys id and product_brand, which differ from the brand key the JSON
        // constructor reads.
        populateJson(jsonObject, "id", getProductCompetitorId());
        populateJson(jsonObject, "product_brand", getProductBrand());
        populateJson(jsonObject, "companyId", getCompanyId());
        return jsonObject;
    }

    public ProductCompetitorBrand(){

    }

    /**
     * The brand name is read; the brand belongs to the signed-in company, as a downloaded
     * competitor product does. The id stays null.
     */
    public ProductCompetitorBrand(JSONObject jsonObject) {
        this.productBrand = readString(jsonObject, "brand");
        this.companyId = AppPreferences.getInstance().getCompanyId();
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public Integer getProductCompetitorId() {
        return productCompetitorId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public void setProductCompetitorId(Integer productCompetitorId) {
        this.productCompetitorId = productCompetitorId;
    }

    /**
     * Wherever this object is rendered through toString, the brand name is shown.
     */
    @Override
    public String toString() {
        return getProductBrand();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes brand then companyId; the Parcel constructor reads them in that same order.
        dest.writeString(this.productBrand);
        dest.writeInt(this.companyId);
    }

    protected ProductCompetitorBrand(Parcel in) {
        this.productBrand = in.readString();
        this.companyId = in.readInt();
    }

    public static final Creator<ProductCompetitorBrand> CREATOR = new Creator<ProductCompetitorBrand>() {
        @Override
        public ProductCompetitorBrand createFromParcel(Parcel source) {
            return new ProductCompetitorBrand(source);
        }

        @Override
        public ProductCompetitorBrand[] newArray(int size) {
            return new ProductCompetitorBrand[size];
        }
    };
}
