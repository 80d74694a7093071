/*
 * Builds one asset event record from a JSON reply. The constructor passes the object to the base
 * class, then reads each key through the inherited read helpers and stores it through the matching
 * setter. Integer, string and double values are kept boxed, so whatever a helper returns for an
 * absent key is stored unchanged. Only some fields have getters, while toString prints every
 * field.
 */
package app.api.response;

import org.json.JSONObject;

public class AssetEventDetailResponse extends BaseResponse {
    private Integer statusCode;
    private Integer assetId;
    private Integer eventSeq;
    private String eventTypeCode;
    private String eventType;
    private String eventTime;
    private String condition;
    private String annotation;
    private String visitorName;
    private String description;
    private Double latitude;
    private Double longitude;

    /**
     * Each key is read on its own and written to its own field, so the reads after the super call
     * can be reordered without changing the result. Description goes into this class's field,
     * which the overridden accessors below work with.
     */
    public AssetEventDetailResponse(JSONObject jobj) {
        super(jobj);
        setStatusCode(readInteger(jobj, "statusCode"));
        setAssetId(readInteger(jobj, "assetId"));
        setEventSeq(readInteger(jobj, "eventSeq"));
        setEventTypeCode(readString(jobj, "eventTypeCode"));
        setEventType(readString(jobj, "eventType"));
        setEventTime(readString(jobj, "eventTime"));
        setCondition(readString(jobj, "condition"));
        setDescription(readString(jobj, "description"));
        setAnnotation(readString(jobj, "annotation"));
        setVisitorName(readString(jobj, "visitorName"));
        setLatitude(readDouble(jobj, "latitude"));
        setLongitude(readDouble(jobj, "longitude"));
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public void setEventSeq(Integer eventSeq) {
        this.eventSeq = eventSeq;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null string prints as
        // the word null inside the quotes, for example condition='null'.
        return "GetAssetEventDetailResponse{" +
                "statusCode=" + statusCode +
                ", assetId=" + assetId +
                ", eventSeq=" + eventSeq +
                ", eventTypeCode='" + eventTypeCode + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventTime='" + eventTime + '\'' +
                ", condition='" + condition + '\'' +
                ", description='" + description + '\'' +
                ", annotation='" + annotation + '\'' +
                ", visitorName='" + visitorName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
