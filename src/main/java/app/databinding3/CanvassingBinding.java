/*
 * Concrete binding for a list screen with a pull-to-refresh container and no bound expressions.
 * The public constructor maps the tagged root and eleven id-located views into an array, the
 * private one passes them to the superclass, and one initial bind is scheduled. executeBindings
 * only takes and clears the pending flags.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

@SuppressWarnings("unchecked")
public class CanvassingBinding extends SwipeRefreshListBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the tagged root, so
        // the ids use slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_canvassing_progress, 1);
        sViewsWithIds.put(R.id.coo_canvassing_main, 2);
        sViewsWithIds.put(R.id.sw_canvassing_container, 3);
        sViewsWithIds.put(R.id.ll_canvassing_empty, 4);
        sViewsWithIds.put(R.id.btn_canvassing_no_order, 5);
        sViewsWithIds.put(R.id.ll_canvassing_data, 6);
        sViewsWithIds.put(R.id.et_canvassing_filter, 7);
        sViewsWithIds.put(R.id.ll_canvassing_empty_result, 8);
        sViewsWithIds.put(R.id.rc_canvassing_data, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.ll_canvassing_noorder, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    public CanvassingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the array size: the root plus eleven ids. A view mapped to a higher slot would
        // need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a flag set by another thread is either seen in this
        // pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private CanvassingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. Each cast must match
        // the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, then marks all flags dirty to schedule the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }
}
