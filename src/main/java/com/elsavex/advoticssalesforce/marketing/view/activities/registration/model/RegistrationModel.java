/*
 * Holds the registration form's values and can be packed into a Parcel and rebuilt from one. Plain
 * setters and getters fill it field by field, writeToParcel and the Parcel constructor flatten and
 * restore it, and CREATOR is how Android reaches that constructor. Both sides must list the same
 * fields in the same order with the same types. That order differs from the declaration order, so
 * any new field has to be added to both at the same place.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RegistrationModel implements Parcelable {
    private String username;
    private String fullName;
    private String companyName;
    private String phone;
    private String address;
    private String country;
    /**
     * Holds whatever setProvince receives; provinceName is a separate field with its own
     * accessors.
     */
    private String province;
    /**
     * Read and written through getCityName and setCityName, and stored in the Parcel right after
     * address.
     */
    private String city;
    private String storeName;
    private String storeType;
    private String ownerName;
    private String email;
    private String postalCode;
    private String token;
    private String referralCode;
    private String photoPath;
    private String addressLine;
    private String provinceName;
    /**
     * Both are 0.0 until set, and they are parcelled as doubles between referralCode and
     * photoPath.
     */
    private double latitude, longitude;

    /**
     * Leaves every string null and both coordinates at 0.0 for the form to fill.
     */
    public RegistrationModel() {

    }


    public String getUsername() {
        return this.username;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressLine() {
        return this.addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public String getProvince(){
        return this.province;
    }

    public void setProvince(String province_id){
        this.province = province_id;
    }

    public String getCityName(){
        return this.city;
    }

    public void setCityName(String city_name){
        this.city = city_name;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getReferralCode() {
        return this.referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }


    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public String getStoreType() {
        return this.storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }


    @Override
    public String toString() {
        // Returns Object's default class name and hash text, with no field values.
        return super.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format, and the constructor below reads the same sequence.
        // Reordering one side alone shifts every later value; for example, swapping city and email
        // here would read the email into city.
        dest.writeString(this.username);
        dest.writeString(this.fullName);
        dest.writeString(this.companyName);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.email);
        dest.writeString(this.province);
        dest.writeString(this.postalCode);
        dest.writeString(this.ownerName);
        dest.writeString(this.storeName);
        dest.writeString(this.storeType);
        dest.writeString(this.referralCode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.photoPath);
        dest.writeString(this.token);
        dest.writeString(this.country);
        dest.writeString(this.addressLine);
        dest.writeString(this.provinceName);
    }

    /**
     * Must read each value in exactly the order writeToParcel wrote it; strings written as null
     * come back as null.
     */
    protected RegistrationModel(Parcel in) {
        this.username = in.readString();
        this.fullName = in.readString();
        this.companyName = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.email = in.readString();
        this.province = in.readString();
        this.postalCode = in.readString();
        this.ownerName = in.readString();
        this.storeName = in.readString();
        this.storeType = in.readString();
        this.referralCode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.photoPath = in.readString();
        this.token = in.readString();
        this.country = in.readString();
        this.addressLine = in.readString();
        this.provinceName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<RegistrationModel> CREATOR = new Parcelable.Creator<RegistrationModel>() {
        @Override
        public RegistrationModel createFromParcel(Parcel source) {
            return new RegistrationModel(source);
        }

        @Override
        public RegistrationModel[] newArray(int size) {
            return new RegistrationModel[size];
        }
    };
}
