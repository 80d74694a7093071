/*
 * Describes one filter option read from JSON, plus a selection flag that starts false, and passes
 * it between Android components as a Parcelable. getAsJsonObject returns null, so the model is
 * only read from JSON and never written back.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class FilterModel extends BaseModel implements Parcelable {
    private String filterCode;
    private String filterName;
    private String filterDescription;

    private Boolean isSelected;

    public FilterModel(JSONObject jsonObject) {
        // Each key is read only when present, so a missing key leaves its field null.
        if(jsonObject.has("filterCode")) {
            this.setFilterCode(readString(jsonObject, "filterCode"));
        }
        if(jsonObject.has("filterName")) {
            this.setFilterName(readString(jsonObject, "filterName"));
        }
        if(jsonObject.has("filterDescription")) {
            this.setFilterDescription(readString(jsonObject, "filterDescription"));
        }

        this.isSelected = false;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public String getFilterDescription() {
        return filterDescription;
    }

    public String getFilterName() {
        return filterName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public void setFilterDescription(String filterDescription) {
        this.filterDescription = filterDescription;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterCode);
        dest.writeString(this.filterName);
        dest.writeString(this.filterDescription);
        // Stores the nullable flag in one byte: null as 0, true as 1 and false as 2.
        dest.writeByte(this.isSelected == null ? (byte) 0 : this.isSelected ? (byte) 1 : (byte) 2);
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected FilterModel(Parcel in) {
        this.filterCode = in.readString();
        this.filterName = in.readString();
        this.filterDescription = in.readString();
        byte tmpIsSelected = in.readByte();
        // Decodes that byte: 0 gives null, 1 gives true, and any other value gives false, so 2
        // reads back as false.
        this.isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel source) {
            return new FilterModel(source);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };
}
