/*
 * Holds one delivery trip with its driver, vehicle, times and status plus a list of Cargo entries,
 * built from a JSON object or rebuilt from an Android Parcel. The JSON constructor passes the
 * "cargo" array to setCargoList, which turns each element into a Cargo, so a trip built from JSON
 * always has a non-null list. writeToParcel writes the strings and then the cargo list as a typed
 * list, and the Parcel constructor reads them back in the same order using Cargo.CREATOR.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonArrayHelper;

import com.elsavex.advoticssalesforce.models.deliveryorder.Cargo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Trip extends BaseModel implements Parcelable {

    private String tripNo;
    private String driverName;
    private String vehicleType;
    private String vehiclePlateNumber;
    private String expectedDeliveryDate;
    private String departureTime;
    private String approvedTime;
    private String creationTime;
    private String tripStatus;
    /**
     * Null on an instance made with the no-argument constructor, since outside the parcel path
     * only setCargoList assigns it.
     */
    private List<Cargo> cargoList;

    public Trip(){}

    public Trip(JSONObject tJO){
        this.setTripNo(super.readString(tJO, "tripNo"));
        this.setDriverName(super.readString(tJO, "driverName"));
        this.setVehicleType(super.readString(tJO, "vehicleType"));
        this.setVehiclePlateNumber(super.readString(tJO, "vehiclePlateNumber"));
        this.setExpectedDeliveryDate(super.readString(tJO, "expectedDeliveryDate"));
        this.setDepartureTime(super.readString(tJO, "departureTime"));
        this.setApprovedTime(super.readString(tJO, "approvedTime"));
        this.setCreationTime(super.readString(tJO, "creationTime"));
        this.setTripStatus(super.readString(tJO, "tripStatus"));
        // The JSON key is "cargo" while the field is cargoList; this setter takes the raw array,
        // not a list.
        this.setCargoList(super.readJsonArray(tJO, "cargo"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }


    public String getApprovedTime() {
        return approvedTime;
    }

    public List<Cargo> getCargoList() {
        return cargoList;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    /**
     * A null array yields an empty list rather than null. Each JSONObject returned by
     * JsonArrayHelper becomes one Cargo through its JSON constructor, in the order returned, so
     * two returned objects give a two-entry list. The result is copied into a fresh ArrayList
     * before being stored.
     */
    public void setCargoList(JSONArray cargoJA) {
        List<Cargo> cargos = new ArrayList<Cargo>();
        if(cargoJA != null){
            List<JSONObject> cargoObjects = new ArrayList<JSONObject>();
            cargoObjects.addAll(JsonArrayHelper.getInstance().toJsonObjectList(cargoJA));
            for(JSONObject cargoJO : cargoObjects){
                cargos.add(new Cargo(cargoJO));
            }
        }
        this.cargoList = new ArrayList<Cargo>(cargos);
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tripNo);
        dest.writeString(this.driverName);
        dest.writeString(this.vehicleType);
        dest.writeString(this.vehiclePlateNumber);
        dest.writeString(this.expectedDeliveryDate);
        dest.writeString(this.departureTime);
        dest.writeString(this.approvedTime);
        dest.writeString(this.creationTime);
        dest.writeString(this.tripStatus);
        // Written last; writeTypedList writes the size and then each Cargo through its own
        // writeToParcel, so Cargo must be Parcelable. A null list is written as a marker that
        // reads back as null.
        dest.writeTypedList(this.cargoList);
    }

    protected Trip(Parcel in) {
        this.tripNo = in.readString();
        this.driverName = in.readString();
        this.vehicleType = in.readString();
        this.vehiclePlateNumber = in.readString();
        this.expectedDeliveryDate = in.readString();
        this.departureTime = in.readString();
        this.approvedTime = in.readString();
        this.creationTime = in.readString();
        this.tripStatus = in.readString();
        // Must stay last to match writeTypedList above; Cargo.CREATOR rebuilds each entry into a
        // new ArrayList.
        this.cargoList = in.createTypedArrayList(Cargo.CREATOR);
    }

    /**
     * Static field Android locates by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };
}
