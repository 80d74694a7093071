/*
 * Maps the views of a voucher history row into PlaceholderBinding and keeps the root
 * ConstraintLayout itself. These are an empty-state block, title, code, amount and message texts,
 * and a divider. Nothing is bound from data; the flag field only tracks whether the pass scheduled
 * by invalidateAll has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class VoucherHistoryBinding extends PlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lytEmpty, 1);
        sViewsWithIds.put(R.id.tvVoucherHistoryTitle, 2);
        sViewsWithIds.put(R.id.tvVoucherHistoryCode, 3);
        sViewsWithIds.put(R.id.tvVoucherHistoryAmount, 4);
        sViewsWithIds.put(R.id.tvVoucherHistoryMessage, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // System
    private long mDirtyFlags = -1L;

    public VoucherHistoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the six ids in 1 to 6. The superclass receives
        // bindings[6] (line) and bindings[1] (lytEmpty) as plain Views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is dropped, as there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no binding depends on which input changed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
