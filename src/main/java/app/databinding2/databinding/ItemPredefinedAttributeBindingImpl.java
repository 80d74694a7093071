/*
 * Binds an attribute row whose key label, value input and previous-value label are found by id and
 * passed to the base class constructor in that order. Only showPreviousValue is bound:
 * setShowPreviousValue stores it, sets dirty bit 0x1 and schedules a pass, and executeBindings
 * maps it to the label's visibility. Bit 0x2 marks a full invalidation, which also reruns that
 * visibility step.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ItemPredefinedAttributeBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

/**
 * Binding of item_predefined_attribute: the key label, the value input and the previous-value
 * label, which showPreviousValue shows or hides.
 */
public class ItemPredefinedAttributeBindingImpl extends ItemPredefinedAttributeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 must follow the parameter order of the base constructor: key label, value
     * input, previous-value label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.key_label, 1);
        sViewsWithIds.put(R.id.value_input, 2);
        sViewsWithIds.put(R.id.previous_value_label, 3);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ItemPredefinedAttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPredefinedAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ThousandSeparatorEditText, so value_input must be that widget in
        // the layout or construction fails.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ThousandSeparatorEditText) bindings[2],
                (TextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for every id; callers set the flag through setShowPreviousValue instead.
        return false;
    }

    @Override
    public void setShowPreviousValue(Boolean showPreviousValue) {
        this.showPreviousValue = showPreviousValue;
        synchronized(this) {
            // ORs the bit, so a pending full invalidation stays set.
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
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the value bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2, so the label's visibility is set once even if the setter
        // was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false, so the label stays hidden until a lower value is seen.
            this.previousValueLabel.setVisibility(ViewDataBinding.safeUnbox(showPreviousValue) ? View.VISIBLE : View.GONE);
        }
    }
}
