/*
 * Keeps the notifications array and the totalRow count read through JsonUtils, and converts the
 * array into NotificationModel objects on demand.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse extends BaseResponse {
    private JSONArray notifications;
    private int totalRow;

    public NotificationResponse(JSONObject data) {
        super(data);

        notifications = JsonUtils.getInstance().getJsonArray(data, "notifications");
        totalRow = JsonUtils.getInstance().getIntOrZero(data, "totalRow");
    }

    /**
     * Each call parses anew; elements that are not JSON objects throw inside the loop and are only
     * printed, so they drop out of the result without stopping the remaining elements.
     */
    public List<NotificationModel> getNotifications () {
        List<NotificationModel> result = new ArrayList<>();

        for (int i=0; i<notifications.length(); i++) {
            try {
                result.add(new NotificationModel(notifications.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public int getTotalRow() {
        return totalRow;
    }
}
