/*
 * Maps the views of a searchable, refreshable list screen: a toolbar with back button and title,
 * an empty-state block, a swipe-refresh area holding a scroll view with a search field and a list,
 * and a scan button. It declares no variables and observes no fields, so its only state is one
 * dirty bit. The constructor sets that bit, and executeBindings clears it without touching any
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CounterfeitHistoryBinding extends ListScreenBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Each untagged view id gets a fixed slot in the array that mapBindings fills; slot 0 is
        // left for the root layout, so ids use slots 1 to 9 and the array needs 10 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.lytEmptyData, 4);
        viewIds.put(R.id.refreshLayout, 5);
        viewIds.put(R.id.nestedScrollView, 6);
        viewIds.put(R.id.etSearch, 7);
        viewIds.put(R.id.rvCounterfeitHistory, 8);
        viewIds.put(R.id.fabScan, 9);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CounterfeitHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private CounterfeitHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[7]
            , (FloatingActionButton) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is reported as set and nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
