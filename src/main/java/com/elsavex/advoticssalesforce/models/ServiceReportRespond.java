/*
 * Holds one response entry of a service report, filled either from a JSON object or from a Parcel.
 * ServiceReport builds these from its responses array and parcels them as a typed list, so the
 * read and write order here must match for the enclosing report to decode correctly.
 * getAsJsonObject returns null rather than a JSON form of the entry.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ServiceReportRespond extends BaseModel implements Parcelable {

    /**
     * Package-private, so other classes in this package can read or set these fields directly,
     * without the accessors.
     */
    String technicianPhone, comment, technicianName, status, title, visitDate;
    Integer responseSequence;

    public ServiceReportRespond(){}



    /**
     * Reads the six strings in the same order writeToParcel writes them.
     */
    protected ServiceReportRespond(Parcel in) {
        title = in.readString();
        visitDate = in.readString();
        technicianName = in.readString();
        technicianPhone = in.readString();
        comment = in.readString();
        status = in.readString();
        // responseSequence is preceded by a null marker in the parcel. A zero marker yields null.
        responseSequence = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getComment() {
        return comment;
    }

    public Integer getResponseSequence() {
        return responseSequence;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getTechnicianPhone() {
        return technicianPhone;
    }

    public String getTitle() {
        return title;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setResponseSequence(Integer responseSequence) {
        this.responseSequence = responseSequence;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public void setTechnicianPhone(String technicianPhone) {
        this.technicianPhone = technicianPhone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(visitDate);
        dest.writeString(technicianName);
        dest.writeString(technicianPhone);
        dest.writeString(comment);
        dest.writeString(status);
        // Written as a null marker followed by the int when present. The reader relies on this being the last
        // value in each entry.
        dest.writeByte((byte) (responseSequence == null ? 0 : 1));
        if (responseSequence != null) {
            dest.writeInt(responseSequence);
        }
    }

    /**
     * Used by ServiceReport's Parcel constructor through createTypedArrayList to rebuild each
     * entry.
     */
    public static final Creator<ServiceReportRespond> CREATOR = new Creator<ServiceReportRespond>() {
        @Override
        public ServiceReportRespond createFromParcel(Parcel in) {
            return new ServiceReportRespond(in);
        }

        @Override
        public ServiceReportRespond[] newArray(int size) {
            return new ServiceReportRespond[size];
        }
    };

    /**
     * Builds one entry from an element of a report's responses array, reading the same seven
     * values, in the same order, that are written to the Parcel.
     */
    public ServiceReportRespond(JSONObject serviceReportRespondJsonData) {
        this.title = readString(serviceReportRespondJsonData, "title");
        this.visitDate = readString(serviceReportRespondJsonData, "visitDate");
        this.technicianName = readString(serviceReportRespondJsonData, "technicianName");
        this.technicianPhone = readString(serviceReportRespondJsonData, "technicianPhone");
        this.comment = readString(serviceReportRespondJsonData, "comment");
        this.status = readString(serviceReportRespondJsonData, "status");
        this.responseSequence = readInteger(serviceReportRespondJsonData, "responseSequence");



    }


}
