/*
 * Binds a dialog layout holding a date picker, a dismiss image and a submit button to the view
 * fields of its parent binding. The public constructor gathers the view tree into four slots: the
 * root layout in slot 0 and the id-matched views in slots 1 to 3. The private constructor passes
 * slots 1 to 3 up and attaches this binding to the root. No variables are kept, so a rebind only
 * clears the dirty flags.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DatePickerDialogBinding extends app.databinding3.DatePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.dismissBtn, 1);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.datePicker, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.submitBtn, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1. Either way,
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public DatePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private DatePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.DatePicker) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
