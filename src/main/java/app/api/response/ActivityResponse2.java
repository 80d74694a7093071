/*
 * Wraps an API reply as a BaseResponse and also keeps its activityId string, read once in the
 * constructor and exposed by a getter and setter.
 */
package app.api.response;

import org.json.JSONObject;

public class ActivityResponse2 extends BaseResponse {
    private String activityId;

    public ActivityResponse2(JSONObject jsonObject) {
        super(jsonObject);

        setActivityId(readString(jsonObject,"activityId"));
    }
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
