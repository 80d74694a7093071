/*
 * Concrete binding for a scanned-product screen with store details, scan counters, a product list
 * and a done button, and it has no binding variables. The public constructor scans the root into
 * 20 slots, and the private one casts them and passes them to MainLayoutBinding. invalidateAll
 * then schedules a pass that only resets the dirty flags, because there are no expressions to
 * apply.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ScannedProductBinding extends MainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 come from view ids; slot 0 is the root layout, whose tag the private
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.lytStore, 4);
        sViewsWithIds.put(R.id.tvLabelStoreLocation, 5);
        sViewsWithIds.put(R.id.tvStoreLocation, 6);
        sViewsWithIds.put(R.id.tvLabelStoreOwner, 7);
        sViewsWithIds.put(R.id.tvStoreOwner, 8);
        sViewsWithIds.put(R.id.center_guideline, 9);
        sViewsWithIds.put(R.id.tvLabelStoreName, 10);
        sViewsWithIds.put(R.id.tvStoreName, 11);
        sViewsWithIds.put(R.id.tvLabelStoreContact, 12);
        sViewsWithIds.put(R.id.tvStoreContact, 13);
        sViewsWithIds.put(R.id.tvTotalScan, 14);
        sViewsWithIds.put(R.id.tvUnitFound, 15);
        sViewsWithIds.put(R.id.tvUnitUnread, 16);
        sViewsWithIds.put(R.id.rvScannedProduct, 17);
        sViewsWithIds.put(R.id.btnDone, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }


    /**
     * The 20 slots cover indices 0 to 19, and 19 is the highest index in sViewsWithIds.
     */
    public ScannedProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScannedProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow MainLayoutBinding's parameter order; for example, slot 18 (btnDone) is
        // the TextView passed first and slot 0 the root ConstraintLayout passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root layout's tag and links this binding to root before the first invalidate.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough because nothing depends on individual variables; it keeps
     * hasPendingBindings true until the next pass.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing is observed and nothing is ever marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, which makes hasPendingBindings return false; no view
     * is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
