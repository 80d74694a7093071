/*
 * Holds a store's marketing view (advocate id, name, type, regency and area) as it arrives in
 * JSON. It can be rebuilt from a Parcel. All values are read with optInt and optString, so missing
 * keys become 0 or an empty string, never null. There is no JSON output: getAsJsonObject returns
 * null. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class StoreMarketing extends BaseModel implements Parcelable {
    /**
     * Filled from the JSON key "advocateId", not from a key matching the field name.
     */
    private int storeAdvocateId;
    private String storeName;
    /**
     * Kept as a String here, whereas Store keeps its storeId as an Integer.
     */
    private String storeId;
    private String storeType;
    private String storeTypeName;
    /**
     * Filled from "regencyCode" as a string, whereas Store keeps regencyCode as an Integer.
     */
    private String storeRegencyCode;
    private String storeRegencyName;
    private String storeArea;


    /**
     * optInt gives 0 for a missing or non-numeric "advocateId". Each optString gives "" for a
     * missing key, so every string field is non-null after this constructor.
     */
    public StoreMarketing(JSONObject jsonObject) {
        this.storeAdvocateId = jsonObject.optInt("advocateId");
        this.storeName = jsonObject.optString("storeName");
        this.storeId = jsonObject.optString("storeId");
        this.storeType = jsonObject.optString("storeType");
        this.storeTypeName = jsonObject.optString("storeTypeName");
        this.storeRegencyCode = jsonObject.optString("regencyCode");
        this.storeRegencyName = jsonObject.optString("regencyName");
        this.storeArea = jsonObject.optString("area");
    }

    /**
     * Returns null instead of an object, so this model cannot be turned back into JSON through
     * BaseModel's method.
     */
    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public int getStoreAdvocateId() {
        return storeAdvocateId;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreRegencyCode() {
        return storeRegencyCode;
    }

    public String getStoreRegencyName() {
        return storeRegencyName;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreAdvocateId(int storeAdvocateId) {
        this.storeAdvocateId = storeAdvocateId;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreRegencyCode(String storeRegencyCode) {
        this.storeRegencyCode = storeRegencyCode;
    }

    public void setStoreRegencyName(String storeRegencyName) {
        this.storeRegencyName = storeRegencyName;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    public static final Parcelable.Creator<StoreMarketing> CREATOR = new Parcelable.Creator<StoreMarketing>() {
        @Override
        public StoreMarketing createFromParcel(Parcel source) {
            return new StoreMarketing(source);
        }

        @Override
        public StoreMarketing[] newArray(int size) {
            return new StoreMarketing[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int comes first and the seven strings follow; the Parcel constructor reads them back in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.storeAdvocateId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeId);
        dest.writeString(this.storeType);
        dest.writeString(this.storeTypeName);
        dest.writeString(this.storeRegencyCode);
        dest.writeString(this.storeRegencyName);
        dest.writeString(this.storeArea);
    }

    protected StoreMarketing(Parcel in) {
        this.storeAdvocateId = in.readInt();
        this.storeName = in.readString();
        this.storeId = in.readString();
        this.storeType = in.readString();
        this.storeTypeName = in.readString();
        this.storeRegencyCode = in.readString();
        this.storeRegencyName = in.readString();
        this.storeArea = in.readString();
    }
}
