package app.model;

import androidx.databinding.BaseObservable;

/**
 * One message row of the notification screen: the notification id, title, plain-text body,
 * display date, a status text and whether it has been read.
 */
public class SummaryModel extends BaseObservable {
    private Integer taskId;
    private String title;
    private String message;
    private String date;
    private String status;
    private Boolean read;

    public SummaryModel(Integer taskId, String title, String message, String date, String status, Boolean read) {
        this.taskId = taskId;
        this.title = title;
        this.message = message;
        this.date = date;
        this.status = status;
        this.read = read;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
}
