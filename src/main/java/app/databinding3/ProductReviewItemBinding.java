/*
 * Concrete binding that maps a four-slot tree, hands slots 1 to 3 to InfoRowBinding as label,
 * value and status text views, and keeps the root in slot 0. It has no variables. The constructor
 * marks one dirty bit and requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of product_review_item: label, value and status texts, which the row's binder sets.
 */
public class ProductReviewItemBinding extends InfoRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ProductReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots found by tag, since both lookup tables are null: the root at 0 and the three
        // text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and last view arguments are null, so the superclass fields filled from them
        // hold null for this layout.
        super(bindingComponent, root, 0, null
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], null
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
