/*
 * Wraps a bottom-sheet layout rooted in a coordinator layout, giving its container, two text
 * labels, an empty-state view and a list to the superclass. No variables are bound;
 * executeBindings only clears the dirty flags, and invalidateAll sets one bit and asks for a
 * rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CheckedItemsSheetBinding extends SectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from these ids and slot 0 is the coordinator root, giving the count of
        // 6 used in mapBindings.
        sViewsWithIds.put(R.id.bottomSheetContainer, 1);
        sViewsWithIds.put(R.id.tvListAssetText, 2);
        sViewsWithIds.put(R.id.tvStartCheck, 3);
        sViewsWithIds.put(R.id.lytEmpty, 4);
        sViewsWithIds.put(R.id.rvCheckedItem, 5);
    }

    private long mDirtyFlags = -1;

    private final CoordinatorLayout rootLayout3;

    public CheckedItemsSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CheckedItemsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state slot 4 is cast only to View, so any view type at that id passes this
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll runs only after every field
        // has been assigned.
        setRootTag(root);
        invalidateAll();
    }

}
