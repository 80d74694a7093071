/*
 * Represents a regency by its code, its name and the code of its province. It is built directly,
 * from a JSONObject through readString, or from a Parcel. The static getRegencies narrows a full
 * regency list to one province, and toString returns the name.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.core.region.Province;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Regency extends BaseModel implements Parcelable {

    private String          regencyCode;
    private String          provinceCode;
    private String          regencyName;

    public Regency(String regencyCode, String provinceCode, String regencyName) {
        this.regencyCode = regencyCode;
        this.provinceCode = provinceCode;
        this.regencyName = regencyName;
    }

    /**
     * Copies, in input order, every regency whose provinceCode equals the text form of
     * province.getCode() into a new list; a code whose text is "31" matches "31" only, not "031".
     * An empty input gives an empty list. Each regency must have a non-null provinceCode, because
     * equals is called on it.
     */
    public static List<Regency> getRegencies (Province province, List<Regency> regencies) {
        List<Regency> regenciesT = new ArrayList<>();
        for (int i = 0; i < regencies.size(); i++) {
            Regency regency = regencies.get(i);
            if (regency.getProvinceCode().equals(String.valueOf(province.getCode()))) {
                regenciesT.add(regency);
            }
        }
        return regenciesT;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRegencyCode() {
        return regencyCode;
    }

    public String getRegencyName() {
        return regencyName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegencyCode(String regencyCode) {
        this.regencyCode = regencyCode;
    }

    public void setRegencyName(String regencyName) {
        this.regencyName = regencyName;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    /**
     * Returns regencyName, which is null if it was never set.
     */
    @Override
    public String toString() {
        return this.regencyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings in the order regencyCode, provinceCode, regencyName; Regency(Parcel)
     * reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.regencyCode);
        dest.writeString(this.provinceCode);
        dest.writeString(this.regencyName);
    }

    public Regency(JSONObject jsonObject) {
        regencyCode = readString(jsonObject, "regencyCode");
        provinceCode = readString(jsonObject, "provinceCode");
        regencyName = readString(jsonObject, "regencyName");
    }

    protected Regency(Parcel in) {
        regencyCode = in.readString();
        provinceCode = in.readString();
        regencyName = in.readString();
    }

    /**
     * Android finds this through the field name CREATOR when it unparcels regencies or arrays of
     * them.
     */
    public static final Parcelable.Creator<Regency> CREATOR = new Parcelable.Creator<Regency>() {
        @Override
        public Regency createFromParcel(Parcel source) {
            return new Regency(source);
        }

        @Override
        public Regency[] newArray(int size) {
            return new Regency[size];
        }
    };
}
