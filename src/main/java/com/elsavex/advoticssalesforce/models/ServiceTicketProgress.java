/*
 * Holds one step of a service ticket timeline, with its label, display date, step code and done
 * flag, and parcels it so ticket objects can carry their step lists. The four-argument constructor
 * fills what the ticket model uses. visitDate and cancelName are set only through their setters
 * and stay null otherwise.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ServiceTicketProgress extends BaseModel implements Parcelable{
    /**
     * Boxed so it can be null; the byte encoding in writeToParcel keeps that third state across a
     * parcel.
     */
    private Boolean isDone;
    private String status;
    private String date;
    private String code;
    private String visitDate;
    private String cancelName;

    public ServiceTicketProgress(Boolean isDone, String status, String date, String code) {
        this.isDone = isDone;
        this.status = status;
        this.date = date;
        this.code = code;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getCancelName() {
        return cancelName;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public Boolean getDone() {
        return isDone;
    }

    public String getStatus() {
        return status;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDone(Boolean done) {
        isDone = done;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 = null, 1 = true, 2 = false
        dest.writeByte(this.isDone == null ? (byte) 0 : this.isDone ? (byte) 1 : (byte) 2);
        dest.writeString(this.status);
        dest.writeString(this.date);
        dest.writeString(this.code);
        dest.writeString(this.visitDate);
        dest.writeString(this.cancelName);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * string.
     */
    protected ServiceTicketProgress(Parcel in) {
        byte tmpIsDone = in.readByte();
        // Any byte other than 0 or 1 decodes as false, so a written 2 round-trips to false and 0
        // back to null.
        this.isDone = tmpIsDone == 0 ? null : tmpIsDone == 1;
        this.status = in.readString();
        this.date = in.readString();
        this.code = in.readString();
        this.visitDate = in.readString();
        this.cancelName = in.readString();
    }

    public static final Creator<ServiceTicketProgress> CREATOR = new Creator<ServiceTicketProgress>() {
        @Override
        public ServiceTicketProgress createFromParcel(Parcel source) {
            return new ServiceTicketProgress(source);
        }

        @Override
        public ServiceTicketProgress[] newArray(int size) {
            return new ServiceTicketProgress[size];
        }
    };
}
