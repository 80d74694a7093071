/*
 * Binds a layout holding a refreshable list and an empty-state panel to its views, with no data
 * variables at all. The static id table tells mapBindings which array slot each id-bearing child
 * lands in, and the root lands in slot 0. The constructor hands those views to the superclass. The
 * dirty flag only records that a first pass is pending, and executeBindings clears it without
 * setting anything, so the views show whatever the layout and calling code give them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DeliveryOrderVisitBindingImpl extends RefreshListBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDeliveryOrderVisit, 1);
        sViewsWithIds.put(R.id.lytEmpty, 2);
        sViewsWithIds.put(R.id.ivEmptyImage, 3);
        sViewsWithIds.put(R.id.tvEmptyTitle, 4);
        sViewsWithIds.put(R.id.tvEmptySubTitle, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    public DeliveryOrderVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-element array: slot 0 is the root and slots 1 to 5 come from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryOrderVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the layout marker the binding library reads while mapping, once
        // the view has been captured.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are handled here, so every id is reported as set and nothing is stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
