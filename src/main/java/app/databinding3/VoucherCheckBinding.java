/*
 * Concrete binding for a voucher-check layout with no binding expressions. It maps the inflated
 * views into the base class's fields and keeps the dirty-flag bookkeeping, but never writes to a
 * view.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsavex.advmulia.R;

public class VoucherCheckBinding extends EmptyStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id. The numbers are array slots 1 to 12, and the
        // root takes slot 0, so mapBindings is asked for 13.
        sViewsWithIds.put(R.id.tvGuidance, 1);
        sViewsWithIds.put(R.id.etVoucherCode, 2);
        sViewsWithIds.put(R.id.btnCheck, 3);
        sViewsWithIds.put(R.id.lytVoucherNotFound, 4);
        sViewsWithIds.put(R.id.tvVoucherNotFound, 5);
        sViewsWithIds.put(R.id.lytVoucherStatus, 6);
        sViewsWithIds.put(R.id.ivVoucherStatus, 7);
        sViewsWithIds.put(R.id.tvVoucherStatusTitle, 8);
        sViewsWithIds.put(R.id.tvVoucherStatusCode, 9);
        sViewsWithIds.put(R.id.tvVoucherStatusMessage, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.btnClaim, 12);
    }
    private long mDirtyFlags = -1L;

    public VoucherCheckBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoucherCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The views go to the base class in its parameter
        // order, which is not slot order: slot 3 first, slot 12 second and the root third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The field this.root holds the ConstraintLayout from slot 0, and its layout tag is
        // cleared before setRootTag links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, and it keeps hasPendingBindings true from
                // construction until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a rebind just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
