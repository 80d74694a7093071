/*
 * Concrete binding for a layout with four id-bearing views under a ConstraintLayout root and no
 * bound expressions. The public constructor scans the root once. The private one hands the found
 * views to CardListBinding, keeps the root itself, and schedules a rebind through invalidateAll.
 * Because there are no variables, each rebind only clears the dirty flags and writes nothing to
 * the views.
 */
package app.databinding3;

import android.view.View;

public class PaymentMethodBinding2
        extends CardListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 has no entry
     * here because it holds the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.elsavex.advmulia.R.id.ly_payment_method, 1);
        viewIds.put(com.elsavex.advmulia.R.id.btn_payment_gopay, 2);
        viewIds.put(com.elsavex.advmulia.R.id.ly_product_header, 3);
        viewIds.put(com.elsavex.advmulia.R.id.rv_product_review, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PaymentMethodBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids listed above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PaymentMethodBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 2 first, then 1,
        // 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
