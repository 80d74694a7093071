/*
 * Describes one event of an asset (sequence, period, name, type and date), built from a JSON
 * object and turned back into one by getAsJsonObject using the same key names. Identity is the
 * pair of asset id and event sequence: equals and hashCode use just those two, so in a HashSet or
 * as map keys two events with the same pair count as one whatever their other fields. The
 * remaining fields are plain data with getters and setters.
 */
package com.elsavex.advoticssalesforce.models;

import app.util.Logger;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetEventModel extends BaseModel {

    private Integer number;

    private Integer assetId;

    private Integer eventSeq;

    private String startPeriod;

    private String endPeriod;

    private String eventName;

    private String eventType;

    private String eventTypeCode;

    private String eventDate;

    /**
     * optInt and optString do not throw on missing keys: a missing number, assetId or eventSeq
     * becomes 0, and a missing string becomes "". Two events parsed without assetId and eventSeq
     * therefore compare equal.
     */
    public AssetEventModel(JSONObject jsonObject) {
        this.setNumber(jsonObject.optInt("number"));
        this.setAssetId(jsonObject.optInt("assetId"));
        this.setEventSeq(jsonObject.optInt("eventSeq"));
        this.setStartPeriod(jsonObject.optString("startPeriod"));
        this.setEndPeriod(jsonObject.optString("endPeriod"));
        this.setEventName(jsonObject.optString("eventName"));
        this.setEventType(jsonObject.optString("eventType"));
        this.setEventTypeCode(jsonObject.optString("eventTypeCode"));
        this.setEventDate(jsonObject.optString("eventDate"));
    }

    public AssetEventModel() {
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;

        if(obj instanceof AssetEventModel) {
            AssetEventModel assetEventModel = (AssetEventModel)obj;
            // Objects.equals treats two nulls as equal, so objects from the no-argument
            // constructor with unset ids are equal to each other. An argument that is not an
            // AssetEventModel, null included, gives false.
            isEqual = Objects.equals(assetEventModel.getAssetId(), this.getAssetId()) && Objects.equals(assetEventModel.getEventSeq(), this.getEventSeq());
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects share a hash, as hashed
        // collections require.
        return Objects.hash(this.getAssetId(), this.getEventSeq());
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();

        // A field that is still null produces no key, because JSONObject.put with a null value
        // removes the mapping.
        try{
            jsonObject.put("number", this.getNumber());
            jsonObject.put("assetId", this.getAssetId());
            jsonObject.put("eventSeq", this.getEventSeq());
            jsonObject.put("startPeriod", this.getStartPeriod());
            jsonObject.put("endPeriod", this.getEndPeriod());
            jsonObject.put("eventName", this.getEventName());
            jsonObject.put("eventType", this.getEventType());
            jsonObject.put("eventTypeCode", this.getEventTypeCode());
            jsonObject.put("eventDate", this.getEventDate());
        }catch (JSONException e){
            e.printStackTrace();
            Logger.getInstance().logError(AssetEventModel.class.getCanonicalName(), e.getLocalizedMessage());
        }

        return jsonObject;
    }

    public Integer getAssetId() {
        return assetId;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventName() {
        return eventName;
    }

    public Integer getEventSeq() {
        return eventSeq;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public Integer getNumber() {
        return number;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public void setEndPeriod(String endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventSeq(Integer eventSeq) {
        this.eventSeq = eventSeq;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }
}
