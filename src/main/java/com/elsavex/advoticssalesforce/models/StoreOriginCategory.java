/*
 * Holds a category code and name pair that can be built from JSON, from two strings, or from a
 * Parcel. It is written back to JSON under the same keys the JSON constructor reads, so the pair
 * survives a round trip. Both Parcel methods handle the two strings in the same order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonUtils;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreOriginCategory extends BaseModel implements Parcelable {

    private String categoryCode;

    private String categoryName;

    /**
     * Leaves both fields null until the setters are called.
     */
    public StoreOriginCategory() {
        //empty constructor
    }

    /**
     * Uses the same "categoryCode" and "categoryName" keys that the JSON constructor reads.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("categoryCode", getCategoryCode());
            object.put("categoryName", getCategoryName());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.getInstance().logError(StoreOriginCategory.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return object;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public static final Parcelable.Creator<StoreOriginCategory> CREATOR = new Parcelable.Creator<StoreOriginCategory>() {
        @Override
        public StoreOriginCategory createFromParcel(Parcel source) {
            return new StoreOriginCategory(source);
        }

        @Override
        public StoreOriginCategory[] newArray(int size) {
            return new StoreOriginCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read the code before the name, in the order they are written
     * here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
    }

    public StoreOriginCategory(String categoryCode, String categoryName) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }

    /**
     * Both values are read through the JsonUtils helper using the same keys that getAsJsonObject
     * writes.
     */
    public StoreOriginCategory(JSONObject jsonObject) {
        this.categoryCode = JsonUtils.getInstance().getStringOrNull(jsonObject, "categoryCode");
        this.categoryName = JsonUtils.getInstance().getStringOrNull(jsonObject, "categoryName");
    }

    protected StoreOriginCategory(Parcel in) {
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
    }
}
