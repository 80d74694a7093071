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
    public final Button backButton;
    public final TextView titleText;
    public final TextView deliveryTimeText;
    public final TextView messageText;
    public final ImageView detailImage;
    public final NestedScrollView contentLayout;
    public final ConstraintLayout loadingLayout;
    /**
     * Argument and field names differ: actionButton is stored as backButton, attachmentIcon as
     * detailImage, scrollView as contentLayout and layout as loadingLayout. progressBar only keeps
     * its position and is not stored. The three text views share a type, so their order must match
     * the caller's.
     */
    protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, ImageView attachmentIcon, NestedScrollView scrollView,
        ConstraintLayout layout, ProgressBar progressBar, TextView titleText, TextView deliveryTimeText,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = actionButton;
        this.titleText = titleText;
        this.deliveryTimeText = deliveryTimeText;
        this.messageText = messageText;
        this.detailImage = attachmentIcon;
        this.contentLayout = scrollView;
        this.loadingLayout = layout;
    }

    public abstract void setMessageDetail(MessageDetailMode messageDetail);
}
