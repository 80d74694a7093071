/*
 * Locates the views of a POS history screen and passes them to ImageListBinding2. These are a
 * search field, a filter button, a filter bar, an item list and two empty-state layouts. The root
 * ConstraintLayout is kept privately here because the superclass is not given it. No variables are
 * bound; executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class PosHistoryBinding extends ImageListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_item, 1);
        sViewsWithIds.put(R.id.rv_pos_in_progress, 2);
        sViewsWithIds.put(R.id.ly_filter, 3);
        sViewsWithIds.put(R.id.et_pos_history_search, 4);
        sViewsWithIds.put(R.id.btn_pos_history_filter, 5);
        sViewsWithIds.put(R.id.ly_empty_search, 6);
        sViewsWithIds.put(R.id.ly_empty_pos_history, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // System
    private long mDirtyFlags = -1L;

    public PosHistoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids. The indices passed to super must match the ids
        // above; for example, bindings[4] is et_pos_history_search and bindings[5] is
        // btn_pos_history_filter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PosHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Slot 0 of the mapped array, which is the root view the layout was bound from.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root layout so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since nothing is bindable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock; no view changes follow.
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
                // Resets the flags to a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
