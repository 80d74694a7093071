package app.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One task row of the notification screen: the task id, its title, the time it was created and
 * its status code (PEN, APR or RJC).
 */
public class ItemModel extends BaseObservable {
    private Integer taskId;
    private String title;
    private String subtitle;
    private String status;

    public ItemModel(Integer taskId, String title, String subtitle, String status) {
        this.taskId = taskId;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }

    public Integer getTaskId() {
        return taskId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getValue() {
        return status;
    }

    public String getStatus() {
        return status;
    }
}
