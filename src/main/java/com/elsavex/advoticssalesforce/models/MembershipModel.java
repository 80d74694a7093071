/*
 * Holds a customer's membership record, filled from JSON, with its fields assigned only in its two
 * constructors and exposed through getters. A Parcel carries the first eight string fields in a
 * fixed order, while failedReason, membershipType and memberActivationStatus come only from JSON.
 * getAsJsonObject returns null, so this model has no JSON form.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class MembershipModel extends BaseModel implements Parcelable {

    private String customerName;
    private String phoneNumber;
    private String customerArea;
    private String postalCode;
    private String assignmentRoleName;
    private String gender;
    private String address;
    private String birthDate;
    private String failedReason;
    private String membershipType;
    private String memberActivationStatus;

    public MembershipModel(JSONObject jsonObject){
        // The customer name comes from the "name" key; the other fields use keys that match their
        // names.
        this.customerName = readString(jsonObject,"name");
        this.phoneNumber = readString(jsonObject, "phoneNumber");
        this.customerArea = readString(jsonObject, "customerArea");
        this.postalCode = readString(jsonObject, "postalCode");
        this.assignmentRoleName = readString(jsonObject, "assignmentRoleName");
        this.gender = readString(jsonObject,"gender");
        this.address = readString(jsonObject,"address");
        this.birthDate = readString(jsonObject, "birthDate");
        this.failedReason = readString(jsonObject, "failedReason");
        this.membershipType = readString(jsonObject, "membershipType");
        this.memberActivationStatus = readString(jsonObject, "memberActivationStatus");
    }

    public String getAddress() {
        return address;
    }

    public String getAssignmentRoleName() {
        return assignmentRoleName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public String getGender() {
        return gender;
    }

    public String getMemberActivationStatus() {
        return memberActivationStatus;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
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
        // Eight strings in this order, which the Parcel constructor reads back the same way; the
        // last three JSON fields are not written.
        dest.writeString(this.customerName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.customerArea);
        dest.writeString(this.postalCode);
        dest.writeString(this.assignmentRoleName);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.birthDate);
    }

    protected MembershipModel(Parcel in) {
        // After unparcelling, failedReason, membershipType and memberActivationStatus are null,
        // because nothing was written for them.
        this.customerName = in.readString();
        this.phoneNumber = in.readString();
        this.customerArea = in.readString();
        this.postalCode = in.readString();
        this.assignmentRoleName = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.birthDate = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, so a MembershipModel can be
     * passed inside an Intent or Bundle.
     */
    public static final Creator<MembershipModel> CREATOR = new Creator<MembershipModel>() {
        @Override
        public MembershipModel createFromParcel(Parcel source) {
            return new MembershipModel(source);
        }

        @Override
        public MembershipModel[] newArray(int size) {
            return new MembershipModel[size];
        }
    };
}
