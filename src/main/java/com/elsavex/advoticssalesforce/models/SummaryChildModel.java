package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * Result of checking one child serial number: the points it gives or the error message.
 */
public class SummaryChildModel extends BaseModel {
    private String serialNumber;
    private int point;
    private String errorMessage;
    private String errorCode;

    public SummaryChildModel(JSONObject jsonObject) {
        this.serialNumber = readString(jsonObject, "serialNumber");
        Integer pointValue = readInteger(jsonObject, "point");
        this.point = pointValue == null ? 0 : pointValue;
        this.errorMessage = readString(jsonObject, "errorMessage");
        this.errorCode = readString(jsonObject, "errorCode");
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getPoint() {
        return point;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The scan result code (app.scan.result.ScanResultCode) of this serial number.
     */
    public String getErrorCode() {
        return errorCode;
    }
}
