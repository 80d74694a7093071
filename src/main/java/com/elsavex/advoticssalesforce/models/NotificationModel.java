/*
 * Represents a notification item that is read from JSON, shown with a formatted date and time, and
 * passed between Android components as a Parcel. The JSON constructor uses opt accessors, so
 * missing keys become default values instead of errors, and the sent time is taken from the
 * deliveryDate key. getReadableMonth and getReadableTime both parse the stored time through the
 * shared DateFormatter. Each returns an empty string when the time is empty or parsing yields
 * null. getAsJsonObject returns null.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import java.util.Date;

import org.json.JSONObject;

public class NotificationModel extends BaseModel implements Parcelable {

    private Integer notificationId;
    private String title;
    private String message;
    private String sentTime;
    private Boolean isRead;

    public NotificationModel() {
        super();
    }

    public NotificationModel(JSONObject json) {
        // optInt gives 0 for a missing or non-numeric id and optBoolean gives false for a missing
        // isRead, so after this constructor none of these fields is null.
        this.setNotificationId(json.optInt("notificationId"));
        this.setTitle(json.optString("title"));
        this.setMessage(json.optString("message"));
        // The sent time comes from the "deliveryDate" key; a missing key leaves an empty string,
        // which the readable getters turn into an empty result.
        this.setSentTime(json.optString("deliveryDate"));
        this.setRead(json.optBoolean("isRead"));
    }

    public String getMessage() {
        return message;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public Boolean getRead() {
        return isRead;
    }

    public String getReadableMonth() {
        // An empty or null sentTime returns early without calling the parser; otherwise the parsed
        // date is formatted with formatDayMonthYear.
        if (this.sentTime == null || this.sentTime.isEmpty()) {
            return "";
        } else {
            Date date = DateFormatter.getInstance().parseDateTime(this.sentTime);
            if (date != null) {
                return DateFormatter.getInstance().formatDayMonthYear(date);
            }
            return "";
        }
    }

    public String getReadableTime() {
        // Uses the same parse and empty-input handling as getReadableMonth, but formats the result
        // with formatTimeWithDot.
        if (this.sentTime == null || this.sentTime.isEmpty()) {
            return "";
        } else {
            Date date = DateFormatter.getInstance().parseDateTime(this.sentTime);
            if (date != null) {
                return DateFormatter.getInstance().formatTimeWithDot(date);
            }
            return "";
        }
    }

    public String getSentTime() {
        return sentTime;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.notificationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.notificationId);
        }
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.sentTime);
        // Three-state encoding: 0 for null, 1 for true and 2 for false, mirrored by the tmpIsRead
        // decoding below.
        dest.writeByte(this.isRead == null ? 0 : this.isRead ? (byte) 1 : (byte) 2);
    }

    protected NotificationModel(Parcel in) {
        byte tmpNotificationId = in.readByte();
        // The int is read only when the marker is nonzero, which keeps the stream aligned with
        // writeToParcel.
        this.notificationId = tmpNotificationId == 0 ? null : in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        this.sentTime = in.readString();
        byte tmpIsRead = in.readByte();
        // Any byte other than 0 or 1 decodes as false, which matches the 2 written for false.
        this.isRead = tmpIsRead == 0 ? null : tmpIsRead == 1;
    }

    /**
     * Android uses this CREATOR field to rebuild instances from a Parcel, and it delegates to the
     * parcel constructor.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel source) {
            return new NotificationModel(source);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }
}
