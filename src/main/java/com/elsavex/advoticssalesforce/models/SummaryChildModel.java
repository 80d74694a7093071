package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * Result of checking one child serial number: the points it gives or the error message.
 */
public class SummaryChildModel extends BaseModel {
    private String serialNumber;
    private int point;
    private String errorMessage;

    public SummaryChildModel(JSONObject jsonObject) {
        this.serialNumber = readString(jsonObject, "serialNumber");
        Integer pointValue = readInteger(jsonObject, "point");
        this.point = pointValue == null ? 0 : pointValue;
        this.errorMessage = readString(jsonObject, "errorMessage");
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
}
