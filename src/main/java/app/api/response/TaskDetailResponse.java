package app.api.response;

import com.elsavex.advoticssalesforce.models.TaskNotificationDetailModel;

import org.json.JSONObject;

/**
 * Reply of getTaskNotificationDetail: the task's fields sit at the top level of the body.
 */
public class TaskDetailResponse extends BaseResponse {
  private TaskNotificationDetailModel taskDetailModel;

  public TaskDetailResponse(JSONObject body) {
    super(body);
    taskDetailModel = new TaskNotificationDetailModel(body);
  }

  public TaskNotificationDetailModel getTaskDetailModel() {
    return taskDetailModel;
  }
}
