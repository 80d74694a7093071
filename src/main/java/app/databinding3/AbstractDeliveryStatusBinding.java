package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that DeliveryStatusBinding binds. */
public abstract class AbstractDeliveryStatusBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView icDelivery;
    public final android.widget.LinearLayout lyEstimationDuration;
    public final android.widget.TextView tvDeliveryDate;
    public final android.widget.TextView tvDeliveryProcess;
    public final android.widget.TextView tvEstimationDeliveryDuration;
    public final android.widget.TextView tvTitle;

    protected Boolean selectedValue;

    protected AbstractDeliveryStatusBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView icDelivery,
            android.widget.LinearLayout lyEstimationDuration,
            android.widget.TextView tvDeliveryDate,
            android.widget.TextView tvDeliveryProcess,
            android.widget.TextView tvEstimationDeliveryDuration,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icDelivery = icDelivery;
        this.lyEstimationDuration = lyEstimationDuration;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryProcess = tvDeliveryProcess;
        this.tvEstimationDeliveryDuration = tvEstimationDeliveryDuration;
        this.tvTitle = tvTitle;
    }

    public abstract void setChecked(Boolean value);
}
