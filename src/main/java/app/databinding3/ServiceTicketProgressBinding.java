/*
 * Abstract data binding for one service ticket progress entry that exposes its status icon,
 * divider, title, date and description views. A subclass implements setProgress, whose argument
 * type matches the protected progress field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ServiceTicketProgress;

public abstract class ServiceTicketProgressBinding extends ViewDataBinding
{
    public final ImageView statusIcon;
    public final View divider;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView descriptionText;
    protected ServiceTicketProgress progress;

    /**
     * The divider comes in as the plain View view2, and all five views are stored in the order
     * given.
     */
    protected ServiceTicketProgressBinding(final Object o, final View view, final int n, final ImageView statusIcon, final View view2, final TextView titleText, final TextView dateText, final TextView descriptionText) {
        super(o, view, n);
        this.statusIcon = statusIcon;
        this.divider = view2;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    public abstract void setProgress(@Nullable final ServiceTicketProgress p0);
}
