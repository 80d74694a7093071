/*
 * Concrete binding for a layout with a coordinator root and one framed content area. It maps the
 * root into two slots and hands the framed view to FrameBinding. It declares no variables or
 * expressions, so its dirty flag is only a marker: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it in between.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CanvassingFragmentBinding extends FrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 of the mapped array is reserved for the view with this id. Slot 0 is the root,
        // which is why the constructor asks mapBindings for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fr_canvassing_data, 1);

    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts at -1 so the binding already counts as dirty before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    public CanvassingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
private CanvassingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
            );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view has been picked out
        // of the array.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Reports every id as set while storing nothing, because this layout declares no variables.
     */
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
