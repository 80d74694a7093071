/*
 * Holds one task notification: its id, type references, display text, time, status, reason and
 * read flag. It is filled through setters and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on one layout: a presence byte with an
 * optional taskId, eight strings, then the read flag as a byte.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Assignment extends BaseModel implements Parcelable {
    /**
     * Nullable on purpose, so the parcel form has to record whether a value is present before
     * writing it.
     */
    private Integer taskId;
    private String title;
    private String subtitle;

    private String taskType;
    private String taskTypeRefId;
    private String bodyText;
    private String notificationTime;
    private String taskStatus;
    private String actionReason;

    /**
     * Defaults to false until setRead is called.
     */
    private boolean isRead;



    public Assignment() {
    }

    public String getActionReason() {
        return actionReason;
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

    public boolean isRead() {
        return isRead;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setRead(boolean read) {
        isRead = read;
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
    public int describeContents() {
        return 0;
    }

    /**
     * A null taskId is written as a single byte 0 with no int after it; a taskId of 42 is written
     * as byte 1 followed by the int 42. The reader uses that first byte to decide whether an int
     * follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (taskId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.taskId);
        }
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.taskType);
        dest.writeString(this.taskTypeRefId);
        dest.writeString(this.bodyText);
        dest.writeString(this.notificationTime);
        dest.writeString(this.taskStatus);
        dest.writeString(this.actionReason);
        // The boolean is stored as a byte because it is written as 1 or 0 here and read back by
        // comparing with 0.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    protected Assignment(Parcel in) {
        // A marker of 0 means no int was written. Reading an int regardless would shift every
        // string read after it.
        if (in.readByte() == 0) {
            this.taskId = null;
        } else {
            this.taskId = in.readInt();
        }
        this.title = in.readString();
        this.subtitle = in.readString();
        this.taskType = in.readString();
        this.taskTypeRefId = in.readString();
        this.bodyText = in.readString();
        this.notificationTime = in.readString();
        this.taskStatus = in.readString();
        this.actionReason = in.readString();
        // Any nonzero byte reads back as true.
        this.isRead = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Assignment> CREATOR = new Parcelable.Creator<Assignment>() {
        @Override
        public Assignment createFromParcel(Parcel source) {
            return new Assignment(source);
        }

        @Override
        public Assignment[] newArray(int size) {
            return new Assignment[size];
        }
    };

    /**
     * Callers receive null here, not an empty JSONObject.
     */
    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
