/*
 * Holds one selectable item's title and subtitle views plus the item variable, and leaves setItem
 * to a subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ItemSelectionDialogFragment;

/** Views and variable of item_selection_item: one selectable item's title and subtitle. */
public abstract class ServiceTicketItemBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Starts null; setItem is abstract, so when the item is stored and whether the two texts
     * change is decided by the subclass.
     */
    protected ItemSelectionDialogFragment.SelectableItem mItem;

    protected ServiceTicketItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ItemSelectionDialogFragment.SelectableItem item);
}
