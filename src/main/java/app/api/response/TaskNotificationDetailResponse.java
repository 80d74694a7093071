/*
 * Reads one reply both as a status, through BaseResponse, and as a single task notification detail
 * that is built once in the constructor and then kept.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;

import org.json.JSONObject;

/**
 * A task notification's detail; the whole reply is the task.
 */
public class TaskNotificationDetailResponse extends BaseResponse {
    private final TaskNotificationDetailModel detail;

    public TaskNotificationDetailResponse(JSONObject jsonObject) {
        super(jsonObject);
        detail = new TaskNotificationDetailModel(jsonObject);
    }

    public TaskNotificationDetailModel getDetail() {
        return detail;
    }
}
