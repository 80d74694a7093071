package app.model;

import androidx.databinding.BaseObservable;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ActivityUserModel;

/**
 * One row of the activity history: what was submitted, when, its review status (coloured by
 * outcome) and, for a rejected one, the reason. The landscape row reads the same values under
 * its own names.
 */
public class HistoryItem extends BaseObservable {
    private final String title;
    private final String description;
    private final String submittedTime;
    private final String statusName;
    private final String rejectionReason;
    private final boolean reviewed;

    public HistoryItem(ActivityUserModel model) {
        this.title = model.getTitle();
        this.description = model.getDescription();
        this.submittedTime = model.getSubmittedTime();
        this.statusName = model.getStatusName();
        this.rejectionReason = model.getRejectionReason();
        this.reviewed = Boolean.TRUE.equals(model.getReviewed());
    }

    public String getTitle() {
        return title;
    }

    public String getRoleTitle() {
        return title;
    }

    public String getNote() {
        return description;
    }

    public String getDescription() {
        return description;
    }

    public String getTimestamp() {
        return submittedTime;
    }

    public String getSubtitle() {
        return submittedTime;
    }

    public String getStatusText() {
        return statusName;
    }

    public String getDate() {
        return statusName;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Rejected: reviewed with a rejection reason.
     */
    public Boolean isRejected() {
        return reviewed && rejectionReason != null && !rejectionReason.isEmpty();
    }

    public Boolean getRejectionReasonVisible() {
        return isRejected();
    }

    /**
     * Approved: reviewed without a rejection reason.
     */
    public Boolean isApproved() {
        return reviewed && !isRejected();
    }

    public Boolean getApproved() {
        return isApproved();
    }

    /**
     * The colour resource of the status text: green when approved, red when rejected, grey while
     * waiting for review.
     */
    public Integer getStatusColor() {
        if (isApproved()) {
            return R.color.colorGreen4AB75D;
        } else if (isRejected()) {
            return R.color.red;
        }
        return R.color.colorGreyDark;
    }

    public Integer getStatusTextColor() {
        return getStatusColor();
    }
}
