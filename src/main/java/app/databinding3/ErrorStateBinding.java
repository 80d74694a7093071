/*
 * Concrete binding for a status screen under a LinearLayout root, with a progress view, an error
 * panel with refresh text, an empty-state layout, and a main view holding a list. It maps the root
 * plus six id-tagged views into seven slots and passes the six to CoordinatorListBinding. The
 * class declares no variables, so its dirty-flag methods only mark and clear one pending pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ErrorStateBinding extends CoordinatorListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets the slot its view occupies in the array from mapBindings, and the
        // constructor picks views out by these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.errorLayout, 2);
        sViewsWithIds.put(R.id.refreshText, 3);
        sViewsWithIds.put(R.id.emptyEvent, 4);
        sViewsWithIds.put(R.id.mMainView, 5);
        sViewsWithIds.put(R.id.optList, 6);

    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4, the empty-event
        // layout, goes first, then 2, 5, 6, 1 and 3. Renumbering an id above without updating this
        // list would pass the wrong view or fail at a cast.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
