/*
 * Holds one payment record with loan id, schedule sequence, record id, title and submit time, and
 * passes it between Android components as a Parcel. The parcel writes a presence byte before each
 * of the three numeric fields and then the two strings. The parcel constructor reads them back in
 * that exact order. getAsJsonObject returns an empty object, so no field reaches JSON output.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Payment extends BaseModel implements Parcelable {

    private Integer loanId;
    private Integer scheduleSeq;
    private Long recordId;
    private String title;
    private String submitTime;

    public Payment() {
        super();
    }

    @Override
    public JSONObject getAsJsonObject() {
        // Returns a new empty object rather than null, so callers always get a non-null object
        // with no keys.
        return new JSONObject();
    }

    public Integer getLoanId() {
        return loanId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Integer getScheduleSeq() {
        return scheduleSeq;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTitle() {
        return title;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setScheduleSeq(Integer scheduleSeq) {
        this.scheduleSeq = scheduleSeq;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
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
        // A marker of 1 means an int follows and 0 means none. For example, loanId 42 writes 1
        // then 42, and null writes only 0.
        dest.writeByte((byte) ((this.loanId != null) ? 1 : 0));
        if (this.loanId != null)
            dest.writeInt(this.loanId);
        dest.writeByte((byte) ((this.scheduleSeq != null) ? 1 : 0));
        if (this.scheduleSeq != null)
            dest.writeInt(this.scheduleSeq);

        // recordId is a Long, so it is written with writeLong and must be read back with readLong.
        if (this.getRecordId() != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(this.getRecordId());
        } else {
            dest.writeByte((byte) 0);
        }

        dest.writeString(this.title);
        dest.writeString(this.submitTime);
    }

    public Payment(JSONObject json) {
        this.setLoanId(readInteger(json, "loanId"));
        this.setScheduleSeq(readInteger(json, "scheduleSeq"));
        // optLong yields 0 for a missing or non-numeric recordId, so recordId is 0, not null, when
        // the key is absent.
        this.setRecordId(json.optLong("recordId"));
        this.setTitle(readString(json, "title"));
        this.setSubmitTime(readString(json, "submitTime"));
    }

    protected Payment(Parcel in) {
        // A marker above zero means the value follows; otherwise the field keeps its default of
        // null.
        if (in.readByte() > 0)
            this.loanId = in.readInt();
        if (in.readByte() > 0)
            this.scheduleSeq = in.readInt();
        if (in.readByte() > 0)
            this.recordId = in.readLong();
        this.title = in.readString();
        this.submitTime = in.readString();
    }

    /**
     * Android uses this CREATOR field to rebuild instances from a Parcel, and it delegates to the
     * parcel constructor.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
