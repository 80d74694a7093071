/*
 * Binds the sales-order discount-set bottom dialog, whose only mapped view is its root.
 * setListener and setSelectedItem store their values in superclass fields and set dirty bits 0x1
 * and 0x2, and invalidateAll sets 0x4. executeBindings only clears the flags, so the stored values
 * reach no view through this class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

/**
 * Binding of bottom_dialog_so_discountsetlist: the root view. It binds no expressions of its own.
 */
public class BottomDialogSoDiscountsetlistBindingImpl extends DataItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bits: 0x1 listener, 0x2 selected item, 0x4 full rebind; -1 is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public BottomDialogSoDiscountsetlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BottomDialogSoDiscountsetlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields, so onFieldChange never fires.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so pending setter bits are dropped; any nonzero value
            // still counts as pending.
            mDirtyFlags = 0x4L;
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
        // The listener and selected item can be set only through their typed setters; every id
        // passed here is rejected.
        return false;
    }

    @Override
    public void setListener(DiscountSetListener value) {
        this.mListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass even though that pass only resets the flags.
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(RecyclerAdapter value) {
        this.mSelectedItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
