/*
 * Carries a sub-distributor's id and name plus its distributor's name, and moves them between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor must stay
 * in step: a presence byte and an optional int for the id, then distributorName, then
 * subDistributorName. Its JSON form holds only the sub-distributor name.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SubDistributorModel extends BaseModel implements Parcelable {

    private Integer subDistributorId;
    private String subDistributorName;
    private String distributorName;

    public SubDistributorModel() {
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // The key is spelled "subdistributorName" with a lower-case d. The id and the distributor
        // name are not written, so this JSON cannot rebuild a full model.
        populateJson(jsonObject, "subdistributorName", this.getSubDistributorName());
        return jsonObject;
    }

    public Integer getSubDistributorId() {
        return subDistributorId;
    }

    public String getSubDistributorName() {
        return subDistributorName;
    }

    public void setSubDistributorId(Integer subDistributorId) {
        this.subDistributorId = subDistributorId;
    }

    public void setSubDistributorName(String subDistributorName) {
        this.subDistributorName = subDistributorName;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte precedes the id because Parcel has no nullable int. For example, id 42
        // writes 1 then 42, while a null id writes just 0.
        if (subDistributorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.subDistributorId);
        }
        dest.writeString(this.distributorName);
        dest.writeString(this.subDistributorName);
    }

    protected SubDistributorModel(Parcel in) {
        // Reading the presence byte first decides whether an int follows; skipping it would shift
        // every later read by one field.
        if (in.readByte() == 0) {
            subDistributorId = null;
        } else {
            subDistributorId = in.readInt();
        }
        // Strings are read in the order they were written: distributorName before
        // subDistributorName.
        this.distributorName = in.readString();
        this.subDistributorName = in.readString();
    }

    public static final Creator<SubDistributorModel> CREATOR = new Creator<SubDistributorModel>() {
        @Override
        public SubDistributorModel createFromParcel(Parcel source) {
            return new SubDistributorModel(source);
        }

        @Override
        public SubDistributorModel[] newArray(int size) {
            return new SubDistributorModel[size];
        }
    };
}
