/*
 * Concrete binding for a delivery order status card layout that has no bindable variables or
 * expressions, so it only locates views and hands them to the parent constructor. The static ID
 * table lets mapBindings place the nine ID-marked views at array slots 1 to 9, with the root at
 * slot 0. The private constructor casts each slot to the type the parent expects. The dirty-flag
 * methods track only a single invalidate-all bit, which executeBindings simply clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class DeliveryOrderBinding extends StatusCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_delivery, 1);
        sViewsWithIds.put(R.id.tvListAssetText, 2);
        sViewsWithIds.put(R.id.ic_expand, 3);
        sViewsWithIds.put(R.id.rvCheckedItem, 4);
        sViewsWithIds.put(R.id.tv_total_delivery_order, 5);
        sViewsWithIds.put(R.id.tv_total_store, 6);
        sViewsWithIds.put(R.id.tv_total_product, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    private long mDirtyFlags = -1L;

    public DeliveryOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the size of the bindings array: the root plus the nine IDs listed in the
        // static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[9]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // The root at slot 0 doubles as bottomSheetLayout; this clears the tag the layout
        // processor placed on it.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with zero observed fields, nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
