/*
 * Fetches one notification under the detail action, with the constructor setting version 0.
 */
package app.network.request2;

public class NotificationDetailRequest extends ApiRequest {

    private Integer notificationId;
    private Boolean markAsRead;

    public NotificationDetailRequest() {
        setVersion(0);
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    protected void populateParams() {
        params.put("notificationId", getNotificationId());
        // markAsRead is a boxed Boolean, so three values can be sent: true, false, or null when
        // setMarkAsRead was never called.
        params.put("markAsRead", getMarkAsRead());
    }

    public Boolean getMarkAsRead() {
        return markAsRead;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setMarkAsRead(Boolean markAsRead) {
        this.markAsRead = markAsRead;
    }

    @Override
    protected String getAction() {
        return "detail";
    }

}
