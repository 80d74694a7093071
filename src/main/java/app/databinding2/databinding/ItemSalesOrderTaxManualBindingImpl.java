/*
 * Binds a manual tax row so that the first edit field shows a symbol for the tax's value type and
 * the remove icon forwards clicks to the row's listener. Each setter stores its value and ORs its
 * own bit into mDirtyFlags through markDirty: 0x1 for the tax, 0x2 for the unit, 0x4 for the
 * listener and 0x8 for the quantity. invalidateAll sets 0x10. executeBindings takes and clears the
 * flags under the lock, then redraws only the parts whose bits are set. Icon clicks go through
 * ClickListener back into onViewClicked, which uses the listener, the tax and the quantity as they
 * are at click time.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.listener.ClickListener;
import app.databinding3.SalesOrderItemTaxBinding;
import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

/**
 * Binding of item_sales_order_tax_manual: the value-type field shows "%" for PER and "Rp" for AMN,
 * and the remove icon reports the row's tax and position to the listener.
 */
public class ItemSalesOrderTaxManualBindingImpl extends SalesOrderItemTaxBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Created once in the constructor with source id 1; it is attached only on a full refresh,
     * because this instance never changes.
     */
    private final View.OnClickListener removeListener;
    private CurrencyFormatter unitModel;
    private long mDirtyFlags = -1;

    public ItemSalesOrderTaxManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the two edit fields and the icon at 1 to 3, in the order
        // the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSalesOrderTaxManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.priceEdit.setTag(null);
        this.discountEdit.setTag(null);
        this.iconView.setTag(null);
        // Sends clicks on the icon back to onViewClicked on this binding.
        this.removeListener = new ClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits above the four setter bits and is the only bit that attaches the click
            // listener.
            mDirtyFlags = 0x10L;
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
    public void setTaxModel(SalesOrderItemTaxModel value) {
        this.taxModel = value;
        // Bit 0x1 is the one that redraws the value-type text.
        markDirty(0x1L);
    }

    @Override
    public void setUnitModel(CurrencyFormatter value) {
        this.unitModel = value;
        // Bit 0x2 is in neither mask in executeBindings, so a new unit model on its own causes a
        // pass that changes no view.
        markDirty(0x2L);
    }

    @Override
    public void setItemModel(TaxListener value) {
        this.itemModel = value;
        // The listener is read only when the icon is clicked, so a new one takes effect without a
        // redraw; bit 0x4 just schedules a pass.
        markDirty(0x4L);
    }

    @Override
    public void setQuantity(Integer value) {
        this.quantity = value;
        // Like the listener, the quantity is used only at click time.
        markDirty(0x8L);
    }

    /**
     * ORs the flag in under the lock so that bits set by earlier setters before the next pass are
     * kept, then schedules that pass.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is the tax bit plus the full-refresh bit. For example, "PER" gives "%", "AMN" gives
        // "Rp" and "VAT" is shown as "VAT"; a null tax model passes null to setText, which shows
        // an empty field.
        if ((dirtyFlags & 0x11L) != 0) {
            String valueType = taxModel != null ? taxModel.getValueType() : null;
            this.priceEdit.setText("PER".equals(valueType) ? "%" : "AMN".equals(valueType) ? "Rp" : valueType);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(removeListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Reads the field once, so the null check and the call use the same listener; when no
        // listener is set, the click is ignored.
        TaxListener listener = this.itemModel;
        if (listener != null) {
            // sourceId and view are not used; taxModel and quantity are passed as they are now,
            // and either may be null if its setter was never called.
            listener.onTaxItemSelected(taxModel, quantity);
        }
    }
}
