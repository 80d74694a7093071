/*
 * Binds a refreshable task list that embeds two included layouts, a toolbar and an empty-state
 * view, each with its own child binding. The static tables tell mapBindings where each include
 * sits and which layout it inflates, and put the refresh layout and the RecyclerView in slots 4
 * and 5. onFieldChange treats field slot 0 as the empty-state binding and slot 1 as the toolbar.
 * Pending checks, invalidation and execution are all forwarded to the child bindings, so a single
 * pass here updates the included views as well.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.AbstractToolbarBinding;
import app.databinding.EmptyStateBinding;

import com.elsavex.advmulia.R;

public class TaskListBinding extends RefreshListBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument is the slot of the view holding the include. The toolbar layout is
        // bound into slot 2 under the view in slot 0, and the empty layout into slot 3 under the
        // view in slot 1.
        TaskListBinding.sIncludes.setIncludes(0, new String[]{"advo_toolbar_light"}, new int[]{2}, new int[]{R.layout.advo_toolbar_light});
        TaskListBinding.sIncludes.setIncludes(1, new String[]{"advo_empty_layout"}, new int[]{3}, new int[]{R.layout.advo_empty_layout});
        sViewsWithIds = new SparseIntArray();
        TaskListBinding.sViewsWithIds.put(R.id.refreshLayout, 4);
        TaskListBinding.sViewsWithIds.put(R.id.rvTask, 5);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TaskListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, TaskListBinding.sIncludes, TaskListBinding.sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {
            case 0: {
                return onChangeEmptyLayout((EmptyStateBinding) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending if this binding or either child binding still has work, so callers see
        // the state of the whole tree.
        return loadingState.hasPendingBindings() || emptyState.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        // The children are invalidated too, so a full rebind reaches the views inside the
        // includes.
        loadingState.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    private TaskListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 declares two observable field slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (EmptyStateBinding) bindings[3], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[5], (AbstractToolbarBinding) bindings[2]);
        container.setTag(null);
        mRootLayout = (FrameLayout) bindings[1];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeEmptyLayout(final EmptyStateBinding emptyLayout, final int fieldId) {
        if (fieldId == 0) {
            // Property id 0 from a child sets bit 1 here, or bit 2 for the toolbar. These bits
            // only mark this binding pending, and the next pass re-executes both children.
            synchronized (TaskListBinding.this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(final AbstractToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (TaskListBinding.this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // executeBindingsOn runs each child's pending bindings, so included views update in the
        // same pass as this one.
        ViewDataBinding.executeBindingsOn(loadingState);
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {

        return true;
    }
}
