/*
 * Wraps one warranty history entry: a name, an expand toggle made of a label and an icon, an
 * attribute section with its own list, and an item list. The views are only looked up by id and
 * nothing is bound to data. Each pass just clears the pending flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

public class WarrantyHistoryBinding  extends RecyclerSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1–7 come from ids and slot 0 is the root linear layout, so 8 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warrantyHistoryName, 1);
        sViewsWithIds.put(R.id.warrantyHistoryExpand, 2);
        sViewsWithIds.put(R.id.warrantyHistoryExpandLabel, 3);
        sViewsWithIds.put(R.id.warrantyHistoryExpandIcon, 4);
        sViewsWithIds.put(R.id.warrantyHistoryLayoutAttribute, 5);
        sViewsWithIds.put(R.id.warrantyHistoryAttributeList, 6);
        sViewsWithIds.put(R.id.warrantyHistoryItemList, 7);
    }

    public WarrantyHistoryBinding(DataBindingComponent bindingComponent, View view)    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private WarrantyHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)    {
        // The arguments follow the base class's parameter order rather than slot order. Example:
        // slot 6 is passed first.
        super(bindingComponent, view, 0, (RecyclerView) objArr[6], (LinearLayout) objArr[2], (ImageView) objArr[4], (TextView) objArr[3], (RecyclerView) objArr[7], (LinearLayout) objArr[5], (TextView) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets bit 1, which stays pending until the first pass clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)    {
        return false;
    }

    @Override
    protected void executeBindings()    {
        synchronized (this) {
            // There are no binding expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings()    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()    {

        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)    {
        // Accepts every id and stores nothing.
        return true;
    }
}
