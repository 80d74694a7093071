package app.model;

import androidx.databinding.BaseObservable;

import com.elsavex.advoticssalesforce.models.NotificationModel;

/**
 * One row of the notification list: the month header (shown on the first row of each month),
 * the title, message and time of the notification, highlighted while it is unread. The
 * landscape row reads the same values under its own names.
 */
public class CatalogItem extends BaseObservable {
    private final String month;
    private final String title;
    private final String message;
    private final String time;
    private final Boolean highlighted;
    private Boolean showMonthHeader = false;

    public CatalogItem(NotificationModel model) {
        this.month = model.getReadableMonth();
        this.title = model.getTitle();
        this.message = model.getMessage();
        this.time = model.getReadableTime();
        this.highlighted = model.getRead() == null || !model.getRead();
    }

    public void setShowMonthHeader(Boolean showMonthHeader) {
        this.showMonthHeader = showMonthHeader;
        notifyChange();
    }

    /**
     * 1 shows the month header, 0 hides it.
     */
    public int getContentMode() {
        return Boolean.TRUE.equals(showMonthHeader) ? 1 : 0;
    }

    public int getStatus() {
        return getContentMode();
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public String getItemName() {
        return month;
    }

    public String getProductName() {
        return month;
    }

    public String getSubTitle() {
        return message;
    }

    public String getCreatedDate() {
        return message;
    }

    public String getSku() {
        return time;
    }

    public String getQuantity() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return title;
    }
}
