/*
 * Keeps the merchandise review row's root view in the data binding dirty-flag cycle without
 * writing any data to it. The two setters each store a value in a base class field, OR their own
 * bit into mDirtyFlags and schedule a rebind. invalidateAll sets a third bit, and executeBindings
 * later clears all bits without touching a view. Every read and write of the flags happens while
 * holding this binding's lock.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding3.SalesOrderItemBindingBase;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

/**
 * Binding of item_sales_order_review_merchandise: the root view. It binds no expressions of its own.
 */
public class ItemSalesOrderReviewMerchandiseBindingImpl extends SalesOrderItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemSalesOrderReviewMerchandiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array holding only the root view, because the layout has
        // no other tagged or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSalesOrderReviewMerchandiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings used to find the root, so setRootTag can then store this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the item bit 0x1 and the quantity bit 0x2, so it marks a full refresh
            // that no setter uses.
            mDirtyFlags = 0x4L;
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
        // No variable id is recognised, so generic callers always get false and must use the typed
        // setters.
        return false;
    }

    /**
     * Stores the item and flags bit 0x1; executeBindings reads no field, so the only effect is a
     * scheduled pass.
     */
    @Override
    public void setItem(SalesOrderItem2HighOrderModel value) {
        this.item = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x2 is kept apart from the item bit even though neither one drives a view here.
     */
    @Override
    public void setQuantity(Integer value) {
        this.quantity = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; after setItem(x) or setQuantity(3) the pass leaves every view as it
     * was.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
