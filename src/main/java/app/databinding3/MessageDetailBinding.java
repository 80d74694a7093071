package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.MessageDetailMode;

/**
 * Abstract binding for a message-detail screen, driven by one MessageDetailMode variable.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {

    protected MessageDetailMode mMessageDetail;
    public final Button replyButton;
    public final TextView senderText;
    public final TextView dateText;
    public final TextView subjectText;
    public final ImageView attachmentIcon;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    /**
     * Argument and field names differ: actionButton is stored as replyButton and layout as
     * contentLayout. progressBar only keeps its position and is not stored. The three text views
     * share a type, so their order must match the caller's.
     */
    protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, ImageView attachmentIcon, NestedScrollView scrollView,
        ConstraintLayout layout, ProgressBar progressBar, TextView senderText, TextView dateText,
        TextView subjectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = actionButton;
        this.senderText = senderText;
        this.dateText = dateText;
        this.subjectText = subjectText;
        this.attachmentIcon = attachmentIcon;
        this.scrollView = scrollView;
        this.contentLayout = layout;
    }

    public abstract void setMessageDetail(MessageDetailMode messageDetail);
}
