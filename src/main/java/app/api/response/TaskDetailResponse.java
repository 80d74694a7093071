package app.api.response;

import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;

import org.json.JSONObject;

/**
 * A task's detail; the whole reply is the task.
 */
public class TaskDetailResponse extends BaseResponse {
    private final TaskNotificationDetailModel detail;

    public TaskDetailResponse(JSONObject jsonObject) {
        super(jsonObject);
        detail = new TaskNotificationDetailModel(jsonObject);
    }

    public TaskNotificationDetailModel getTaskDetailModel() {
        return detail;
    }
}
