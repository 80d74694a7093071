/*
 * Base for the delivery status layout's binding: a subclass constructor hands in seven views,
 * which are kept in public final fields, and the subclass implements setChecked.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that DeliveryStatusBinding binds. */
public abstract class AbstractDeliveryStatusBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout detailContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tvDeliveryProcess;
    public final android.widget.TextView tvEstimationDeliveryDuration;
    public final android.widget.TextView subtitleText;

    /**
     * A boxed Boolean, so it may be null as well as true or false; being protected, it is
     * reachable by subclasses.
     */
    protected Boolean selectedValue;

    protected AbstractDeliveryStatusBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView iconView,
            android.widget.LinearLayout detailContainer,
            android.widget.TextView titleText,
            android.widget.TextView tvDeliveryProcess,
            android.widget.TextView tvEstimationDeliveryDuration,
            android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.detailContainer = detailContainer;
        this.titleText = titleText;
        this.tvDeliveryProcess = tvDeliveryProcess;
        this.tvEstimationDeliveryDuration = tvEstimationDeliveryDuration;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so callers can set the state only through a concrete binding.
     */
    public abstract void setChecked(Boolean value);
}
