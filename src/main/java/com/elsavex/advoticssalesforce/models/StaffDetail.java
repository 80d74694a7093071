/*
 * Holds a staff member's profile as plain strings and parcels it for passing between Android
 * components. It is filled only through the no-argument constructor and the setters.
 * getSalesStatus is the one accessor that converts, turning the stored code into a SalesStatus on
 * each call.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import core.base.app.status.SalesStatus;

import org.json.JSONObject;

public class StaffDetail extends BaseModel implements Parcelable{
    private String id;
    private String name;
    private String phoneNumber;
    private String teamLeader;
    private String region;
    private String address;
    private String status;
    /**
     * Raw code as given to setSalesStatus; no SalesStatus is cached, so every getSalesStatus call
     * converts again.
     */
    private String salesStatus;

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Delegates to SalesStatus.fromCode, so the result for a null or unrecognised code is whatever
     * fromCode returns.
     */
    public SalesStatus getSalesStatus() {
        return SalesStatus.fromCode(salesStatus);
    }

    public String getStatus() {
        return status;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamLeader(String teamLeader) {
        this.teamLeader = teamLeader;
    }

    /**
     * Leaves every field null until a setter runs; until then getSalesStatus passes null to
     * fromCode.
     */
    public StaffDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String order here must match the Parcel constructor one for one. salesStatus travels as its
     * raw code, so the receiver converts it through getSalesStatus the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.teamLeader);
        dest.writeString(this.region);
        dest.writeString(this.address);
        dest.writeString(this.status);
        dest.writeString(this.salesStatus);
    }

    protected StaffDetail(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.teamLeader = in.readString();
        this.region = in.readString();
        this.address = in.readString();
        this.status = in.readString();
        this.salesStatus = in.readString();
    }

    public static final Creator<StaffDetail> CREATOR = new Creator<StaffDetail>() {
        @Override
        public StaffDetail createFromParcel(Parcel source) {
            return new StaffDetail(source);
        }

        @Override
        public StaffDetail[] newArray(int size) {
            return new StaffDetail[size];
        }
    };
}
