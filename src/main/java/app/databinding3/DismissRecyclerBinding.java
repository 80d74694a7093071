/*
 * Binds a layout whose RecyclerView shows the adapter passed in as the item model; the view with
 * id dismiss goes to the base class as a TextView. setVariable and setItemModel store the adapter
 * and raise bit 0x1, requestRebind schedules executeBindings, and that method copies and clears
 * the flags under the lock before calling setAdapter. The adapter is not registered as an
 * observable, so only a new setItemModel call or invalidateAll triggers a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DismissRecyclerBinding extends ItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dismiss view is found by id; the RecyclerView at slot 1 is filled from its tag.
        sViewsWithIds.put(R.id.dismiss, 2);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DismissRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DismissRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is ever registered here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The mask 0x3 in executeBindings treats it the
                // same as a changed item model.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 116 is accepted. Any other id returns false, telling the caller the variable was
        // not set.
        if (116 == variableId) {
            setItemModel((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(com.elsavex.advoticssalesforce.components.RecyclerAdapter ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change for id 116 is announced before the rebind is scheduled, so observers learn of
        // the new adapter while the rebind is still pending.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.components.RecyclerAdapter itemModel = this.itemModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item model passes null to setAdapter, which detaches the previous adapter.
            this.mboundView1.setAdapter(itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
