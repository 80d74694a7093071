/*
 * Reads a notification list, a page count and a pending count from a response body, each only when
 * its key is present. Notifications become models in the constructor. Counters whose keys are
 * absent stay null, while the notification list starts out non-null even when the key is missing
 * or the array is empty.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.MessageNotificationModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationResponse extends BaseResponse {

  private Integer totalPage;
  private List<MessageNotificationModel> notifications;
  private Integer pendingCount;

  public MessageNotificationResponse(JSONObject body) {
    super(body);
    // Ensures a list exists before parsing, so a missing or empty notificationList still leaves an
    // empty list rather than null.
    if (notifications == null) {
      notifications = new ArrayList<>();
    }
    if (body.has("notificationList")) {
      JSONArray jsonArray = readJsonArray(body, "notificationList");
      // Only a non-empty array is walked. Entries raising JSONException are printed and skipped,
      // so an array of four with one failing entry ends with three models.
      if (jsonArray != null && jsonArray.length() > 0) {
        for (int i = 0; i < jsonArray.length(); i++) {
          try {
            JSONObject ob = jsonArray.getJSONObject(i);
            MessageNotificationModel item = new MessageNotificationModel(ob);
            notifications.add(item);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        setNotifications(notifications);
      }
    }
    // Each counter is set only when its key exists; otherwise the field keeps its default of null.
    if (body.has("totalPage")) {
      setTotalPage(readInteger(body, "totalPage"));
    }
    if (body.has("totalRecord")) {
      setTotalRecord(readInteger(body, "totalRecord"));
    }

    if(body.has("pendingCount")) {
      setPendingCount(readInteger(body, "pendingCount"));
    }
  }

  public void setNotifications(List<MessageNotificationModel> notifications) {
    this.notifications = notifications;
  }

  public void setTotalPage(Integer totalPage) {
    this.totalPage = totalPage;
  }

  public Integer getTotalPage() {
    return totalPage;
  }

  public List<MessageNotificationModel> getNotifications() {
    return notifications;
  }

  public Integer getPendingCount() {
    return pendingCount;
  }

  public void setPendingCount(Integer pendingCount) {
    this.pendingCount = pendingCount;
  }

  // Accepted but not stored.
  public void setTotalRecord(Integer totalRecord) {}
}
