/*
 * Maps a brand between JSON, a parcel and its fields. The JSON constructor reads the id and name
 * from the payload but takes the company id from app preferences. getAsJsonObject writes all three
 * fields back. The brand id is kept as a string and converted to an integer only on request.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Logger;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandModel extends BaseModel implements Parcelable {

    private String brandId;
    private String brandName;
    private Integer companyId;

    public BrandModel() {
    }

    public BrandModel(JSONObject jsonObject) {
        this.brandId = readString(jsonObject, "brandId");
        this.brandName = readString(jsonObject, "brandName");
        // companyId is not read from the JSON; it is whatever AppPreferences holds at the moment
        // the object is built.
        this.companyId = AppPreferences.getInstance().getCompanyId();
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("brandId", getBrandId());
            jsonObject.put("brandName", getBrandName());
            jsonObject.put("companyId", getCompanyId());
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
            Logger.getInstance().logError(BrandModel.class.getCanonicalName(), jsonEx.getLocalizedMessage());
        }
        return jsonObject;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * NumberUtils.createInteger returns null for a null id and throws NumberFormatException for
     * non-numeric text. It also decodes number prefixes, so "12" gives 12, "0x1F" gives 31 and
     * "010" gives 8.
     */
    public Integer getBrandIdInteger() {
        return NumberUtils.createInteger(brandId);
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString() {
        // The string form is the brand name alone, and it is null when no name is set.
        return getBrandName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        // companyId may be null, so it is written as a nullable value.
        dest.writeValue(this.companyId);
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other mixes up the fields.
     */
    protected BrandModel(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<BrandModel> CREATOR = new Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };
}
