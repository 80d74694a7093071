/*
 * Binds a warranty detail layout that has no data variables. It finds the claim button, the
 * progress area and six detail text views and passes them to DetailRowsBinding. A rebind only
 * clears the dirty flag, so no view content comes from this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class WarrantyDetailBinding2 extends DetailRowsBinding {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Slot 0, the root layout, is not listed; slots 1 to 8 are found by these ids.
     */
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        mViewsWithIds.put(R.id.btnClaim, 1);
        mViewsWithIds.put(R.id.progress, 2);
        mViewsWithIds.put(R.id.warrantyDetailNo, 3);
        mViewsWithIds.put(R.id.warrantyDetailType, 4);
        mViewsWithIds.put(R.id.warrantyDetailShopName, 5);
        mViewsWithIds.put(R.id.warrantyDetailShopAddress, 6);
        mViewsWithIds.put(R.id.warrantyDetailDate, 7);
        mViewsWithIds.put(R.id.warrantyDetailAction, 8);
    }

    public WarrantyDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, mIncludes, mViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so setting any variable has no
        // effect on the views.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; the constructor sets it through this method.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private WarrantyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by position into DetailRowsBinding: the button and progress area, then the
        // action, date, number, address, shop name and type text views.
        super(bindingComponent, root, 0, (Button) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
