/*
 * Carries the fields of one ticket (number, customer, visit date, address, category code,
 * priority, description) and can be built from a JSON object with those keys, from plain values,
 * or back from an Android Parcel. writeToParcel and the protected Parcel constructor share one
 * field order, and CREATOR is the entry point Android uses to rebuild it. Its keys are the ones
 * TaskNotificationDetailModel reads from its nested ticketDetail object, except that categoryName
 * is not kept here.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TaskNotificationItemDetailModel extends BaseModel implements Parcelable {

    private String ticketNo;
    private String customerName;
    private String visitDate;
    private String customerAddress;
    private String categoryCode;
    /**
     * Boxed so that a missing priority stays null rather than becoming 0.
     */
    private Integer priority;
    private String description;

    public TaskNotificationItemDetailModel(){}
    public TaskNotificationItemDetailModel(JSONObject taskNotificationDetailJO){
        this.ticketNo = super.readString(taskNotificationDetailJO, "ticketNo");
        this.customerName = super.readString(taskNotificationDetailJO, "customerName");
        this.visitDate = super.readString(taskNotificationDetailJO, "visitDate");
        this.customerAddress = super.readString(taskNotificationDetailJO, "customerAddress");
        this.categoryCode = super.readString(taskNotificationDetailJO, "categoryCode");
        this.priority = super.readInteger(taskNotificationDetailJO, "priority");
        this.description = super.readString(taskNotificationDetailJO, "description");
    }

    /**
     * Assigns the arguments as given; any of them may be null, including priority.
     */
    public TaskNotificationItemDetailModel(String ticketNo, String customerName,
        String visitDate, String customerAddress, String categoryCode, Integer priority, String description){
        this.ticketNo = ticketNo;
        this.customerName = customerName;
        this.visitDate = visitDate;
        this.customerAddress = customerAddress;
        this.categoryCode = categoryCode;
        this.priority = priority;
        this.description = description;
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }


    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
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
        dest.writeString(this.ticketNo);
        dest.writeString(this.customerName);
        dest.writeString(this.visitDate);
        dest.writeString(this.customerAddress);
        dest.writeString(this.categoryCode);
        // A null priority is written as byte 0 alone; a value such as 2 is written as byte 1 then
        // int 2, so the reader knows whether an int follows.
        if (priority == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.priority);
        }
        dest.writeString(this.description);
    }

    protected TaskNotificationItemDetailModel(Parcel in) {
        this.ticketNo = in.readString();
        this.customerName = in.readString();
        this.visitDate = in.readString();
        this.customerAddress = in.readString();
        this.categoryCode = in.readString();
        // Mirrors the flag written above: byte 0 means null with nothing more to read, otherwise
        // the next int is the priority.
        if (in.readByte() == 0) {
            this.priority = null;
        } else {
            this.priority = in.readInt();
        }
        this.description = in.readString();
    }

    /**
     * Static field Android finds by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TaskNotificationItemDetailModel> CREATOR = new Parcelable.Creator<TaskNotificationItemDetailModel>() {
        @Override
        public TaskNotificationItemDetailModel createFromParcel(Parcel source) {
            return new TaskNotificationItemDetailModel(source);
        }

        @Override
        public TaskNotificationItemDetailModel[] newArray(int size) {
            return new TaskNotificationItemDetailModel[size];
        }
    };
}
