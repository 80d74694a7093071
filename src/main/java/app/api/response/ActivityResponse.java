/*
 * Reads activityId from a JSON reply and stores it through the public setter. Because optInt
 * returns 0 for an absent or non-numeric key, the constructor stores 0 and never null.
 */
package app.api.response;

import org.json.JSONObject;

public class ActivityResponse extends BaseResponse {

    private Integer activityId;

    public ActivityResponse(JSONObject jsonObject) {
        super(jsonObject);
        setActivityId(jsonObject.optInt("activityId"));
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }
}
