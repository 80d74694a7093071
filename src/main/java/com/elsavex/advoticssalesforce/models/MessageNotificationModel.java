/*
 * Carries one in-app notification message that is read from JSON, written back to JSON and passed
 * between Android components as a Parcel. The JSON constructor sets only the fields whose keys are
 * present, so absent keys stay null, and it stores deliveryTime as the date. getAsJsonObject
 * writes that value under "date", so its output keys differ from the input keys. The parcel form
 * encodes the nullable Integer and Boolean with marker bytes, and the reader must keep the
 * writer's order.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationModel extends BaseModel implements Parcelable {
    private Integer notificationId;
    private String title;
    private String message;
    private String date;
    private Boolean read;

    public MessageNotificationModel(JSONObject json) {
        super();
        // The has() guards keep a field null when its key is missing, instead of taking whatever
        // the read helpers return for an absent key.
        if (json.has("notificationId"))
            this.setNotificationId(readInteger(json, "notificationId"));
        if (json.has("title"))
            this.setTitle(readString(json, "title"));
        if (json.has("message"))
            this.setMessage(readString(json, "message"));
        if (json.has("deliveryTime"))
            this.setDate(readString(json, "deliveryTime"));
        if (json.has("read"))
            this.setRead(readBoolean(json, "read"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonData = new JSONObject();
        try {
            // putOpt skips null values, so any field still null is simply omitted from the output.
            jsonData.putOpt("notificationId", getNotificationId());
            jsonData.putOpt("title", getTitle());
            jsonData.putOpt("message", getMessage());
            jsonData.putOpt("date", getDate());
            jsonData.putOpt("read", getRead());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public Boolean getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setRead(Boolean read) {
        this.read = read;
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
        // A 0 marker means no int follows and 1 means the id follows, which keeps the reader
        // aligned with this stream.
        if (this.notificationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.notificationId);
        }
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.date);
        // Three-state encoding: 0 for null, 1 for true and 2 for false. For example, read=false
        // writes 2, which decodes back as false because 2 is not 1.
        dest.writeByte(this.read == null ? 0 : this.read ? (byte) 1 : (byte) 2);
    }

    protected MessageNotificationModel(Parcel in) {
        Byte tmpNotificationId = in.readByte();
        // The marker is compared as a number, so 0 leaves the id null and any other value reads
        // the following int.
        if (tmpNotificationId == 0) {
            this.notificationId = null;
        } else {
            this.notificationId = in.readInt();
        }
        this.title = in.readString();
        this.message = in.readString();
        this.date = in.readString();
        byte tmpRead = in.readByte();
        // Any byte other than 0 or 1 decodes as false, which matches the 2 written for false.
        this.read = tmpRead == 0 ? null : tmpRead == 1;
    }

    /**
     * Android uses this CREATOR field to rebuild instances from a Parcel, and it delegates to the
     * parcel constructor above.
     */
    public static final Creator<MessageNotificationModel> CREATOR = new Creator<MessageNotificationModel>() {
        @Override
        public MessageNotificationModel createFromParcel(Parcel source) {
            return new MessageNotificationModel(source);
        }

        @Override
        public MessageNotificationModel[] newArray(int size) {
            return new MessageNotificationModel[size];
        }
    };
}
