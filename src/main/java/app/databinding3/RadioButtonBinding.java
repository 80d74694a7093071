/*
 * Binds a layout whose root is a single RadioButton, with no views looked up by id and no
 * variables. Both static tables are null, so the one-slot array from mapBindings holds only the
 * root. The private constructor passes that root to RadioBinding, clears the button's tag and
 * calls invalidateAll, and executeBindings only resets the mask.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioButtonBinding extends RadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a RadioButton or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (RadioButton) bindings[0]);
        this.mRadio.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id as handled without storing anything.
        return true;
    }
}
