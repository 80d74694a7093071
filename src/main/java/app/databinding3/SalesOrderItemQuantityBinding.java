/*
 * Binds an order item's product name and a number into two EditText fields, using dirty bits so
 * each field is written only when its own input changes. setItem observes the item as field 0 and
 * sets bit 1. setLimit stores its value in the quantity field and sets bit 4. invalidateAll sets
 * bit 16. executeBindings writes the product name into minField under mask 17 and the unboxed
 * number into maxField under mask 20.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.IndexCallback;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2Model;

public class SalesOrderItemQuantityBinding extends OrderItemQuantityBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mLayoutRoot;
    /**
     * Bits: 1 item, 4 value from setLimit, 16 full invalidation.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon is found by id, in slot 3. Slots 1 and 2 are the two bound EditText
        // fields and slot 0 is the root.
        sViewsWithIds.put(R.id.delete, 3);
    }

    public SalesOrderItemQuantityBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, SalesOrderItemQuantityBinding.sIncludes, SalesOrderItemQuantityBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (8 == variableId) {
            this.setItem((SalesOrderItem2HighOrderModel)value);
        }
        else if (308 == variableId) {
            this.setQuantity((Integer)value);
        }
        else if (133 == variableId) {
            this.setLimit((Integer)value);
        }
        else {
            if (91 != variableId) {
                return false;
            }
            this.setListener((IndexCallback)value);
        }
        return true;
    }

    @Override
    public void setLimit(final Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            // Bit 4 combined with bit 16 forms mask 20, the only mask that rewrites maxField from
            // the stored value.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 belongs to both masks 17 and 20, so a full pass rewrites both fields.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the registered item, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeItem((SalesOrderItem2HighOrderModel)object, fieldId);
    }

    private SalesOrderItemQuantityBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // A local field count of 1 covers the item registration. The slots are passed in the order
        // the superclass expects: delete icon, then the two fields.
        super(bindingComponent, view, 1, (ImageView)bindings[3], (EditText)bindings[1], (EditText)bindings[2]);
        // -1 lasts only until invalidateAll at the end sets bit 16.
        this.mDirtyFlags = -1L;
        this.minField.setTag((Object)null);
        (this.mLayoutRoot = (LinearLayout)bindings[0]).setTag((Object)null);
        this.maxField.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setItem(final SalesOrderItem2HighOrderModel item) {
        // Registers the item as observable field 0 so its changes return through onChangeItem.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    private boolean onChangeItem(final SalesOrderItem2HighOrderModel salesOrderItem2HighOrderModel, final int fieldId) {
        // Only the whole-object change id 0 marks the item dirty. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags under the lock so a concurrent setter's bit is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SalesOrderItem2Model item = this.item;
        final Integer quantity = this.quantity;
        // Mask 17 is bit 1 or bit 16. The product name is read only then, and a null item leaves
        // it null.
        final long itemDirty = 17L & dirtyFlags;
        String productName = null;
        if (itemDirty != 0x0L && item != null) {
            productName = item.getProductName();
        }
        String value = null;
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // safeUnbox turns a null value into 0, so maxField shows "0" rather than "null".
            // Example: setLimit(5) sets bit 4, 4 & 20 = 4, maxField becomes "5" and minField is
            // left as it was.
            value = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }
        if (itemDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.minField, productName);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingAdapter.setText(this.maxField, value);
        }
    }

    @Override
    public void setQuantity(final Integer limit) {
    }

    @Override
    public void setListener(final IndexCallback indexCallback) {
    }
}
