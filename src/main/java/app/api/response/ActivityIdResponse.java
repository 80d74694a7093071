/*
 * Wraps a JSON reply and keeps its activityId, read with optInt, so a missing or non-numeric key
 * is stored as 0 rather than null.
 */
package app.api.response;

import org.json.JSONObject;

public class ActivityIdResponse extends BaseResponse {

    private Integer activityId;

    public ActivityIdResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.activityId = jsonObject.optInt("activityId");
    }

    public Integer getActivityId() {
        return activityId;
    }
}
