/*
 * Builds one asset history event from a JSON object in its constructor and then only exposes the
 * values through getters, so it cannot change after construction. Each field is read through the
 * BaseModel helpers, which return null instead of throwing on a bad value.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * One event in an asset's manifest history.
 */
public class AssetEventActivityModel extends BaseModel {
    private int activityId;
    private String eventName;
    private String eventType;
    private String eventTime;
    private String prevAssetName;

    public AssetEventActivityModel(JSONObject jsonObject) {
        // A missing, JSON-null or non-numeric activityId becomes 0 because the field is a
        // primitive int. The string fields stay null in those cases.
        Integer activityIdValue = readInteger(jsonObject, "activityId");
        this.activityId = activityIdValue == null ? 0 : activityIdValue;
        this.eventName = readString(jsonObject, "eventName");
        this.eventType = readString(jsonObject, "eventType");
        this.eventTime = readString(jsonObject, "eventTime");
        this.prevAssetName = readString(jsonObject, "prevAssetName");
    }

    public int getActivityId() {
        return activityId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getPrevAssetName() {
        return prevAssetName;
    }
}
