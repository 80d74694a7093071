/*
 * Holds one queued entry (a request number, header and body text, a response, a creation
 * timestamp, a start flag, a status, error text, a type and the id of another entry it depends on)
 * and moves it between three forms: a JSONObject, an Android Parcel, and plain getters and
 * setters. The JSON constructor reads the snake_case keys that getAsJsonObject writes, and
 * toString prints that same JSON. writeToParcel and the Parcel constructor share one fixed field
 * order, with a presence byte before each boxed number, so the two must change together. An entry
 * made with the no-argument constructor is stamped with the current time.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.DateFormatter;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueModel extends BaseModel implements Parcelable {

    /**
     * Boxed so it can be absent: getAsJsonObject then leaves the key out, and the Parcel gets a 0
     * flag with no value after it.
     */
    private Long id;
    private Integer request;
    private String header;
    private String body;
    private String response;
    private String createdAt;
    /**
     * These initializers run before the body of whichever constructor finally calls super. Entries
     * built from (id, createdAt) or the five-argument form therefore still start with isStart
     * false and status 0.
     */
    private boolean isStart = false;
    private Integer status = 0;
    private String errorMessage;
    private String queueType;
    private Long dependantId;

    public QueueModel() {
        // The timestamp text is whatever DateFormatter produces for the current moment, taken from
        // a Calendar in the default locale.
        String timeStr = DateFormatter.getInstance()
                .formatDateTime(Calendar.getInstance(Locale.getDefault()).getTime());
        this.createdAt = timeStr;
    }

    public QueueModel(Long id, String createdAt) {
        // Delegates with request, header and body null; response, errorMessage, queueType and
        // dependantId also stay null.
        this(id, null, null, null, createdAt);
    }

    public QueueModel(Long id, Integer request, String header, String body, String createdAt) {
        this.id = id;
        this.request = request;
        this.header = header;
        this.body = body;
        this.createdAt = createdAt;
    }

    /**
     * Missing keys do not leave nulls here: optLong and optInt give 0, optString gives an empty
     * string and optBoolean gives false. An entry parsed this way has non-null id, request, status
     * and dependantId, so writeToParcel writes a presence byte of 1 for each of them.
     */
    public QueueModel(JSONObject jsonObject) {
        this.id = jsonObject.optLong("id");
        this.request = jsonObject.optInt("request");
        this.header = jsonObject.optString("header");
        this.body = jsonObject.optString("body");
        this.response = jsonObject.optString("response");
        this.createdAt = jsonObject.optString("created_at");
        this.isStart = jsonObject.optBoolean("is_start");
        this.status = jsonObject.optInt("status");
        this.errorMessage = jsonObject.optString("error_message");
        this.queueType = jsonObject.optString("queue_type");
        this.dependantId = jsonObject.optLong("dependant_id");
    }

    /**
     * putOpt skips a null value, so unset fields are left out instead of being written as JSON
     * null; isStart is a primitive and is always present. The catch prints the stack trace and
     * returns the keys added up to that point.
     */
    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", id);
            jsonObject.putOpt("request", request);
            jsonObject.putOpt("header", header);
            jsonObject.putOpt("body", body);
            jsonObject.putOpt("response", response);
            jsonObject.putOpt("created_at", createdAt);
            jsonObject.putOpt("is_start", isStart);
            jsonObject.putOpt("status", status);
            jsonObject.putOpt("error_message", errorMessage);
            jsonObject.putOpt("queue_type", queueType);
            jsonObject.putOpt("dependant_id", dependantId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getDependantId() {
        return dependantId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHeader() {
        return header;
    }

    public Long getId() {
        return id;
    }

    public String getQueueType() {
        return queueType;
    }

    public Integer getRequest() {
        return request;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDependantId(Long dependantId) {
        this.dependantId = dependantId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }

    public void setRequest(Integer request) {
        this.request = request;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Logging an entry therefore shows its JSON form, with unset fields absent.
     */
    @Override
    public String toString() {
        return getAsJsonObject().toString();
    }

    /**
     * Each boxed number is written as a flag byte (0 absent, 1 present), followed by the value
     * only when present. Strings go straight through writeString, which accepts null. The sequence
     * must match QueueModel(Parcel) field for field, because inserting or reordering a write
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.id);
        }
        if (this.request == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.request);
        }
        dest.writeString(this.header);
        dest.writeString(this.body);
        dest.writeString(this.response);
        dest.writeString(this.createdAt);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isStart ? (byte) 0x01 : (byte) 0x00);
        if (this.status == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.status);
        }
        dest.writeString(this.errorMessage);
        dest.writeString(this.queueType);
        if (this.dependantId == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.dependantId);
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A 0 flag byte means no value follows, so the
     * field becomes null and nothing more is read for it.
     */
    protected QueueModel(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.request = null;
        } else {
            this.request = in.readInt();
        }
        this.header = in.readString();
        this.body = in.readString();
        this.response = in.readString();
        this.createdAt = in.readString();
        this.isStart = in.readByte() != 0x00;
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        this.errorMessage = in.readString();
        this.queueType = in.readString();
        if (in.readByte() == 0) {
            this.dependantId = null;
        } else {
            this.dependantId = in.readLong();
        }
    }

    /**
     * 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild entries, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<QueueModel> CREATOR = new Parcelable.Creator<QueueModel>() {
        @Override
        public QueueModel createFromParcel(Parcel source) {
            return new QueueModel(source);
        }

        @Override
        public QueueModel[] newArray(int size) {
            return new QueueModel[size];
        }
    };
}
