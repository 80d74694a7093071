/*
 * Copies a SelectableItem's title and subtitle into the two TextViews held by
 * ServiceTicketItemBindingBase. setItem stores the item and sets bit 0x1, the same bit
 * invalidateAll uses, and requestRebind schedules executeBindings. That pass copies and clears the
 * flags under the lock, then writes both texts from the item it finds at that moment.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding3.ServiceTicketItemBindingBase;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ItemSelectionDialogFragment;

/**
 * Binding of item_selection_item: the item's title and subtitle.
 */
public class ItemSelectionItemBindingImpl extends ServiceTicketItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ItemSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title text at 1 and the subtitle text at 2, matching the
        // super constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two text views once they are held in their fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(ItemSelectionDialogFragment.SelectableItem item) {
        // Setting the same item again still schedules a pass; the adapter then leaves views whose
        // text has not changed.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem call during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that both texts come from the same item.
        ItemSelectionDialogFragment.SelectableItem item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item sets both texts to null, which TextView shows as empty, so a reused row
            // does not keep the previous item's text.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getSubtitle() : null);
        }
    }
}
