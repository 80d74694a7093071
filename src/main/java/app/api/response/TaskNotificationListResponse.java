/*
 * Parses the taskNotificationList array into task notification models during construction. It
 * reads the page and pending counters from the same body.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.TaskNotificationModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskNotificationListResponse extends BaseResponse {
  private Integer totalPage;
  private List<TaskNotificationModel> taskNotifications;
  private Integer pendingCount;

  public TaskNotificationListResponse(JSONObject body) {
    super(body);
    JSONArray jsonArray = readJsonArray(body, "taskNotificationList");
    // When no array is read, taskNotifications stays null. An empty array gives an empty list, and
    // a filled array gives a list presized to its length.
    if (jsonArray != null) {
      int len = jsonArray.length();
      if (len > 0) {
        List<TaskNotificationModel> list = new ArrayList<>(len);
        // Entries raising JSONException are printed and skipped, so a list presized for five may
        // end up holding four.
        for (int i = 0; i < len; ++i) {
          try {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            list.add(new TaskNotificationModel(jsonObject));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        taskNotifications = list;
      } else {
        taskNotifications = new ArrayList<>();
      }
    }
    totalPage = readInteger(body, "totalPage");
    readInteger(body, "totalRecord");
    pendingCount = readInteger(body, "pendingCount");
  }

  public List<TaskNotificationModel> getTaskNotifications() {
    return taskNotifications;
  }

  public Integer getPendingCount() {
    return pendingCount;
  }

  public Integer getTotalPage() {
    return totalPage;
  }
}
