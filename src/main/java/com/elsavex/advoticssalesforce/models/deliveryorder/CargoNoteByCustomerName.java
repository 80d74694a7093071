/*
 * Groups the Cargo notes that belong to one customer, identified by customerId and customerName.
 * Notes are added one at a time through setCargoNoteList, which appends to the list the
 * no-argument constructor creates. The whole group travels through Parcel, with its Cargo list
 * written as typed Parcelables.
 */
package com.elsavex.advoticssalesforce.models.deliveryorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavex.advoticssalesforce.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CargoNoteByCustomerName extends BaseModel implements Parcelable {
    private List<Cargo> cargoNoteList;
    private String customerId;
    private String customerName;

    /**
     * The list starts empty so that setCargoNoteList can append without a null check.
     */
    public CargoNoteByCustomerName() {
        cargoNoteList = new ArrayList<>();
    }

    /**
     * Reads customerId, customerName, then the list, matching writeToParcel's order rather than
     * the field declaration order.
     */
    protected CargoNoteByCustomerName(Parcel in) {
        customerId = in.readString();
        customerName = in.readString();
        cargoNoteList = in.createTypedArrayList(Cargo.CREATOR);
    }

    public static final Creator<CargoNoteByCustomerName> CREATOR = new Creator<CargoNoteByCustomerName>() {
        @Override
        public CargoNoteByCustomerName createFromParcel(Parcel in) {
            return new CargoNoteByCustomerName(in);
        }

        @Override
        public CargoNoteByCustomerName[] newArray(int size) {
            return new CargoNoteByCustomerName[size];
        }
    };

    public List<Cargo> getCargoNoteList() {
        return cargoNoteList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Appends rather than replaces: calling it twice leaves two Cargo entries, even if they are
     * the same object.
     */
    public void setCargoNoteList(Cargo cargo) {
        this.cargoNoteList.add(cargo);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(customerName);
        // Each Cargo is written with its own writeToParcel and read back through Cargo.CREATOR.
        dest.writeTypedList(cargoNoteList);
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
