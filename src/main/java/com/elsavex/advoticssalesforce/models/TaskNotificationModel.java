/*
 * Holds one task notification's summary fields as read from a JSON object and passes them between
 * Android components through a Parcel. The nullable field written with a presence flag here is
 * taskId, and it comes first in the parcel layout, ahead of the seven strings. writeToParcel and
 * the Parcel constructor must keep the same order, and CREATOR links the Parcel constructor to
 * Android's unparceling.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TaskNotificationModel extends BaseModel implements Parcelable  {

    /**
     * Boxed so an absent id stays null; see the flag byte in writeToParcel.
     */
    private Integer taskId;
    private String title;
    private String subtitle;
    private String notificationTime;
    private String taskStatus;
    private String taskType;
    private String taskTypeRefId;
    private String bodyText;

    public TaskNotificationModel(){}

    /**
     * Key names match the field names; taskId goes through the integer reader and the other seven
     * go through the string reader.
     */
    public TaskNotificationModel(JSONObject tnJO){
        this.taskId = super.readInteger(tnJO, "taskId");
        this.title = super.readString(tnJO, "title");
        this.subtitle = super.readString(tnJO, "subtitle");
        this.notificationTime = super.readString(tnJO, "notificationTime");
        this.taskStatus = super.readString(tnJO, "taskStatus");
        this.taskType = super.readString(tnJO, "taskType");
        this.taskTypeRefId = super.readString(tnJO, "taskTypeRefId");
        this.bodyText = super.readString(tnJO, "bodyText");
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskTypeRefId() {
        return taskTypeRefId;
    }

    public String getTitle() {
        return title;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeRefId(String taskTypeRefId) {
        this.taskTypeRefId = taskTypeRefId;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // taskId leads the parcel: null gives byte 0 and no int, while an id of 42 gives byte 1
        // then int 42, after which the seven strings follow.
        if (taskId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.taskId);
        }
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.notificationTime);
        dest.writeString(this.taskStatus);
        dest.writeString(this.taskType);
        dest.writeString(this.taskTypeRefId);
        dest.writeString(this.bodyText);
    }

    protected TaskNotificationModel(Parcel in) {
        // The flag byte must be consumed first, and the int only when the flag is non-zero, or
        // every string after it would be read from the wrong position.
        if (in.readByte() == 0) {
            this.taskId = null;
        } else {
            this.taskId = in.readInt();
        }
        this.title = in.readString();
        this.subtitle = in.readString();
        this.notificationTime = in.readString();
        this.taskStatus = in.readString();
        this.taskType = in.readString();
        this.taskTypeRefId = in.readString();
        this.bodyText = in.readString();
    }

    /**
     * Static field Android looks up by the name CREATOR; newArray allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<TaskNotificationModel> CREATOR = new Parcelable.Creator<TaskNotificationModel>() {
        @Override
        public TaskNotificationModel createFromParcel(Parcel source) {
            return new TaskNotificationModel(source);
        }

        @Override
        public TaskNotificationModel[] newArray(int size) {
            return new TaskNotificationModel[size];
        }
    };
}
