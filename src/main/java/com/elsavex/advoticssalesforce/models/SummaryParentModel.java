/*
 * Holds a summary keyed by serial number: failed, success and point totals, an activity id, and an
 * error code and message. It is built from a JSON response, with each field set only when its key
 * is present. It is passed between components as a Parcelable whose fields are written and read in
 * one fixed order. Only the JSON and Parcel constructors create it.
 */
package com.elsavex.advoticssalesforce.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.scan.result.ScanResultCode;

import com.elsavex.advoticssalesforce.components.ValidationUtils;

import org.json.JSONObject;

public class SummaryParentModel extends BaseModel implements Parcelable {
    private String serialNumber;
    private int totalFailed;
    private int totalSuccess;
    private int totalPoint;
    private int activityId;
    /**
     * Defaults to the ERR code from ScanResultCode, so an object whose JSON lacks a usable
     * errorCode still reports that code. setErrorCode and the Parcel constructor overwrite it with
     * whatever they are given.
     */
    private String errorCode = ScanResultCode.ERR.getCode();
    private String errorMessage;

    /**
     * Every field is guarded by json.has, so absent keys keep their defaults: 0 for the four ints,
     * null for serialNumber and errorMessage, and the ERR code for errorCode. Values are read
     * through BaseModel's readString and readInteger.
     */
    public SummaryParentModel(JSONObject json) {
        super();
        // serialNumber
        if (json.has("serialNumber")) {
            this.setSerialNumber(this.readString(json, "serialNumber"));
        }

        // totalFailed
        if (json.has("totalFailed")) {
            this.setTotalFailed(this.readInteger(json, "totalFailed"));
        }

        // totalSuccess
        if (json.has("totalSuccess")) {
            this.setTotalSuccess(this.readInteger(json, "totalSuccess"));
        }

        // totalPoint
        if (json.has("totalPoint")) {
            this.setTotalPoint(this.readInteger(json, "totalPoint"));
        }

        // activityId
        if (json.has("activityId")) {
            this.setActivityId(this.readInteger(json, "activityId"));
        }

        // errorCode
        if (json.has("errorCode")) {
            String errorCode = this.readString(json, "errorCode");
            // An errorCode value that ValidationUtils.hasValue rejects is ignored, leaving the ERR
            // default in place rather than overwriting it.
            if (ValidationUtils.hasValue(errorCode)) {
                this.setErrorCode(errorCode);
            }
        }

        // errorMessage
        if (json.has("errorMessage")) {
            this.setErrorMessage(this.readString(json, "errorMessage"));
        }
    }

    public int getActivityId() {
        return activityId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTotalFailed() {
        return totalFailed;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getTotalSuccess() {
        return totalSuccess;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTotalFailed(int totalFailed) {
        this.totalFailed = totalFailed;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalSuccess(int totalSuccess) {
        this.totalSuccess = totalSuccess;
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
        // The order is serialNumber, then the four ints (totalFailed, totalSuccess, totalPoint,
        // activityId), then errorCode and errorMessage. The Parcel constructor depends on this
        // order.
        dest.writeString(this.serialNumber);
        dest.writeInt(this.totalFailed);
        dest.writeInt(this.totalSuccess);
        dest.writeInt(this.totalPoint);
        dest.writeInt(this.activityId);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    protected SummaryParentModel(Parcel in) {
        this.serialNumber = in.readString();
        this.totalFailed = in.readInt();
        this.totalSuccess = in.readInt();
        this.totalPoint = in.readInt();
        this.activityId = in.readInt();
        // The ERR default from the field initializer is set first but is overwritten here by
        // whatever was parcelled.
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Creator<SummaryParentModel> CREATOR = new Creator<SummaryParentModel>() {
        @Override
        public SummaryParentModel createFromParcel(Parcel source) {
            return new SummaryParentModel(source);
        }

        @Override
        public SummaryParentModel[] newArray(int size) {
            return new SummaryParentModel[size];
        }
    };
}
