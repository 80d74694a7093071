/*
 * Binds a discount row from five values: a discount model, a CurrencyFormatter, a
 * DiscountListListener, a quantity and an editable flag. Each setter stores its value and sets its
 * own dirty bit through markDirty, which schedules a rebind; executeBindings then redoes only the
 * steps whose bits are set. A tap on the remove view goes through a ClickListener to
 * onViewClicked, which hands the current model, quantity and flag to the listener.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.binding.listener.ClickListener;
import app.databinding3.DiscountItemBinding;
import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

/**
 * Binding of item_sales_order_discount_manual: the value-type field shows "%" for PER and "Rp" for
 * AMN, the value input is enabled for manual rows, and the remove icon reports the row's discount,
 * position and manual flag to the listener.
 */
public class ItemSalesOrderDiscountManualBindingImpl extends DiscountItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, yet four slots are requested: mapBindings finds the three child views in
     * slots 1 to 3 by their layout tags, which is why those tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private final View.OnClickListener removeListener;
    private long mDirtyFlags = -1;

    public ItemSalesOrderDiscountManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSalesOrderDiscountManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.priceInput.setTag(null);
        this.discountInput.setTag(null);
        this.removeButton.setTag(null);
        // Source id 1 is passed back to onViewClicked, which does not branch on it.
        this.removeListener = new ClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit, above the five setter bits 0x1, 0x2, 0x4, 0x8 and
            // 0x10.
            mDirtyFlags = 0x20L;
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
    public void setDiscountModel(SalesOrderItemDiscountModel value) {
        this.discountModel = value;
        markDirty(0x1L);
    }

    @Override
    public void setViewModel(CurrencyFormatter value) {
        this.viewModel = value;
        markDirty(0x2L);
    }

    @Override
    public void setOrderItem(DiscountListListener value) {
        this.orderItem = value;
        markDirty(0x4L);
    }

    @Override
    public void setQuantity(Integer value) {
        this.quantity = value;
        markDirty(0x8L);
    }

    @Override
    public void setEditable(Boolean value) {
        this.editable = value;
        markDirty(0x10L);
    }

    /**
     * ORs the setter's bit under the lock, so bits set by other setters or by invalidateAll are
     * kept until the next pass.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on a model change (0x1) or a full invalidation (0x20). For example, value type
        // "PER" shows "%", "AMN" shows "Rp", any other type is shown as it is, and a null model or
        // type sets null text.
        if ((dirtyFlags & 0x21L) != 0) {
            String valueType = discountModel != null ? discountModel.getValueType() : null;
            this.priceInput.setText("PER".equals(valueType) ? "%" : "AMN".equals(valueType) ? "Rp" : valueType);
        }
        // Runs on an editable change (0x10) or a full invalidation; a null editable unboxes to
        // false and disables the input.
        if ((dirtyFlags & 0x30L) != 0) {
            this.discountInput.setEnabled(safeUnbox(editable));
        }
        // The listener is attached only on a full invalidation, since it depends on no variable.
        // For example, flags of 0x10 alone skip both this step and the text step.
        if ((dirtyFlags & 0x20L) != 0) {
            this.removeButton.setOnClickListener(removeListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Reads the field once into a local; with no listener set, the tap does nothing. The
        // model, quantity and flag passed on are the current field values, and any of them may be
        // null.
        DiscountListListener listener = this.orderItem;
        if (listener != null) {
            listener.onDiscountChecked(discountModel, quantity, editable);
        }
    }
}
