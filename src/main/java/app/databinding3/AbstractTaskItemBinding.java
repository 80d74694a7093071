/*
 * Base for the queue task row binding: a subclass passes in the container, title, icon, value and
 * position views, kept in public final fields, and implements setViewModel for the
 * QueueItemViewModel it binds.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import qr.queue.viewmodel.QueueItemViewModel;

/** Views and variables of the layout that TaskItemBinding binds. */
public abstract class AbstractTaskItemBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView valueText;
    public final android.widget.TextView tvPosition;

    /**
     * Protected so a subclass's setter and binding pass can reach it; Java gives it null at start.
     */
    protected QueueItemViewModel viewModel;

    protected AbstractTaskItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout container,
            android.widget.TextView titleText,
            android.widget.ImageView iconView,
            android.widget.TextView valueText,
            android.widget.TextView tvPosition) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.tvPosition = tvPosition;
    }

    public abstract void setViewModel(QueueItemViewModel value);
}
