/*
 * Abstract base for a binding over a queue card. It holds a header, an icon, a title, status and
 * action icons, a RecyclerView of items, count and percent texts, an arrow icon and a root
 * LinearLayout. The constructor stores each of the ten views exactly as passed, and the queueModel
 * field is left for subclasses to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.activities.queue.QueueWorkItem;

public abstract class QueueBinding extends ViewDataBinding {
    public final ImageView actionIconView;
    public final ImageView arrowIconView;
    public final TextView countView;
    public final TextView headerView;
    public final ImageView iconView;
    public final RecyclerView itemsList;
    public final TextView percentView;
    protected QueueWorkItem queueModel;
    public final LinearLayout rootLayout;
    public final ImageView statusIconView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order, with the header first and the root last, so
     * subclasses must match arguments by position.
     */
    protected QueueBinding(Object bindingComponent, View root, int localFieldCount, TextView headerView, ImageView iconView, TextView titleView, ImageView statusIconView, ImageView actionIconView, RecyclerView itemsList, TextView countView, ImageView arrowIconView, TextView percentView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.statusIconView = statusIconView;
        this.actionIconView = actionIconView;
        this.itemsList = itemsList;
        this.countView = countView;
        this.arrowIconView = arrowIconView;
        this.percentView = percentView;
        this.rootLayout = rootLayout;
    }
}
