/*
 * Concrete binding for a product review screen with a toolbar, a product photo, a review list and
 * footer totals. It declares no variables: setVariable accepts any id without storing the value,
 * onFieldChange never reports a change, and executeBindings only clears the dirty flags. Its work
 * is to locate the views and hand them to ToolbarListBindingBase.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

public class ProductReviewBinding extends ToolbarListBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * All views except the root are found by resource id, and each index given here is the slot in
     * the bindings array that the constructor reads.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; since no view depends on a variable, the value only affects what
     * hasPendingBindings reports.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.toolbar_title, 3);
        viewIdMap.put(R.id.txt_toolbar_subtitle, 4);
        viewIdMap.put(R.id.toolbar_subtitle, 5);
        viewIdMap.put(R.id.photo_detail_product_review, 6);
        viewIdMap.put(R.id.value_event_transaction_place_of_purchase, 7);
        viewIdMap.put(R.id.value_event_transaction_date_of_receipt, 8);
        viewIdMap.put(R.id.order_product, 9);
        viewIdMap.put(R.id.reviewList, 10);
        viewIdMap.put(R.id.txt_total_product, 11);
        viewIdMap.put(R.id.footer, 12);
        viewIdMap.put(R.id.total_quantity_value, 13);
        viewIdMap.put(R.id.txt_total_price_event, 14);
        viewIdMap.put(R.id.txt_total_price_value, 15);
        viewIdMap.put(R.id.submitBtn, 16);
    }

    public ProductReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at index 0 plus the 16 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the flags; hasPendingBindings then
            // reports false until invalidateAll sets bit 1 again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProductReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable is registered. The indexes must follow the
        // base constructor's parameter order, e.g. index 1 is the app bar and index 16 the submit
        // button.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (ImageView) bindings[6], (RecyclerView) bindings[10], (Button) bindings[16], (Toolbar) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
