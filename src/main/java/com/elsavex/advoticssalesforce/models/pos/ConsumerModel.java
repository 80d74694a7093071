/*
 * Carries a consumer's name, license number, vehicle type and phone number, filled either from a
 * JSON object with matching keys or from a Parcel. All four fields are strings, so the Parcel form
 * is just the four strings in declaration order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.elsavex.advoticssalesforce.models.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsumerModel  extends BaseModel implements Parcelable{
    private String consumerName;
    private String licenseNumber;
    private String vehicleType;
    private String numberPhone;

    public static final Creator<ConsumerModel> CREATOR = new Creator<ConsumerModel>() {
        @Override
        public ConsumerModel createFromParcel(Parcel in) {
            return new ConsumerModel(in);
        }

        @Override
        public ConsumerModel[] newArray(int size) {
            return new ConsumerModel[size];
        }
    };

    /**
     * The empty constructor leaves every field null, for callers that fill it through the setters.
     */
    public ConsumerModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay consumerName, licenseNumber, vehicleType, numberPhone to match the
        // Parcel constructor.
        dest.writeString(consumerName);
        dest.writeString(licenseNumber);
        dest.writeString(vehicleType);
        dest.writeString(numberPhone);
    }

    /**
     * Each key maps to the field of the same name, so the phone number is read from "numberPhone".
     */
    public ConsumerModel(JSONObject jsonObject){
        setConsumerName(readString(jsonObject,"consumerName"));
        setLicenseNumber(readString(jsonObject,"licenseNumber"));
        setVehicleType(readString(jsonObject,"vehicleType"));
        setNumberPhone(readString(jsonObject,"numberPhone"));
    }

    protected ConsumerModel(Parcel in) {
        consumerName = in.readString();
        licenseNumber = in.readString();
        vehicleType = in.readString();
        numberPhone = in.readString();
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
