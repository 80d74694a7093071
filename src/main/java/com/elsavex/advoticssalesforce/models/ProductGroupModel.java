/*
 * Represents a product group with a string id, a name and a company id, and converts it to JSON
 * and to and from an Android Parcel. The JSON constructor reads the id and name and takes
 * companyId from AppPreferences. getProductGroupIdInteger gives the id as a number for callers
 * that need one. toString returns the group name for display.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGroupModel extends BaseModel implements Parcelable {
    private String productGroupId;
    private String productGroupName;
    private Integer companyId;

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // Null values are left out, because JSONObject.put with null removes the key; the id is
        // written as a string, as it is stored.
        try {
            jsonObject.put("productGroupId", getProductGroupId());
            jsonObject.put("productGroupName", getProductGroupName());
            jsonObject.put("companyId", getCompanyId());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(ProductGroupModel.class.getCanonicalName(), e.getLocalizedMessage());
        }
        return jsonObject;
    }

    public ProductGroupModel(){

    }

    public ProductGroupModel(JSONObject jsonObject) {
        this.productGroupId = readString(jsonObject, "productGroupId");
        this.productGroupName = readString(jsonObject, "productGroupName");
        this.companyId = AppPreferences.getInstance().getCompanyId();
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    /**
     * NumberUtils.createInteger decodes the text by Integer.decode rules. Null gives null, 12
     * gives 12 and 0x1A gives 26. A leading zero means octal, so 010 gives 8. Empty or non-numeric
     * text throws NumberFormatException.
     */
    public Integer getProductGroupIdInteger() {
        return org.apache.commons.lang3.math.NumberUtils.createInteger(this.productGroupId);
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    @Override
    public String toString() {
        return getProductGroupName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, then company id; the Parcel constructor reads them in this same order.
        dest.writeString(this.productGroupId);
        dest.writeString(this.productGroupName);
        dest.writeInt(this.companyId);
    }

    protected ProductGroupModel(Parcel in) {
        this.productGroupId = in.readString();
        this.productGroupName = in.readString();
        this.companyId = in.readInt();
    }

    public static final Creator<ProductGroupModel> CREATOR = new Creator<ProductGroupModel>() {
        @Override
        public ProductGroupModel createFromParcel(Parcel source) {
            return new ProductGroupModel(source);
        }

        @Override
        public ProductGroupModel[] newArray(int size) {
            return new ProductGroupModel[size];
        }
    };
}
