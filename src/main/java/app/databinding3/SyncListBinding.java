/*
 * Binds a sync list screen made of a recycler view, a reload button and three included layouts: a
 * toolbar, an empty state and a progress bar, each with its own child binding. The screen itself
 * has no expressions. It fans invalidation, pending checks and binding passes out to the three
 * child bindings. Changes that a child reports set a dirty bit here, which keeps the screen marked
 * pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SyncListBinding extends AbstractSyncListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The three includes sit in slots 1 to 3 under the root at index 0, each paired
        // by position with its layout name and layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"advo_toolbar_light", "advo_empty_layout", "advo_progress_bar"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.advo_toolbar_light, R.layout.advo_empty_layout, R.layout.advo_progress_bar});
        // Slots 4 and 5 come from ids for the list and the reload button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSync, 4);
        sViewsWithIds.put(R.id.btnReload, 5);
    }

    private long mDirtyFlags = -1L;

    public SyncListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyncListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included child binding.
        super(bindingComponent, root, 3
                , (com.obroza.ui.button.AdvoButtonPrimary) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (app.databinding.EmptyStateBinding) bindings[2]
                , (app.databinding.LinearRootBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (app.databinding.AbstractToolbarBinding) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three child bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh of this screen also redoes
        // theirs.
        toolbar.invalidateAll();
            emptyLayout.invalidateAll();
            progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding or any one of the children still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since there is no variable field.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears its own flags, then runs each child's pass in the order toolbar, empty state,
            // progress bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(progressBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases map slot 0 to the progress bar, slot 1 to the toolbar and slot 2 to the empty
        // layout; the bits follow the same order: 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((app.databinding.LinearRootBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.databinding.AbstractToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((app.databinding.EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(app.databinding.LinearRootBinding binding, int fieldId) {
        // Only field id 0 sets the bit. executeBindings reads no bits, so the mark only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.AbstractToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(app.databinding.EmptyStateBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
