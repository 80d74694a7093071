/*
 * Binds one sales order list item to three text views and the colour of one of them, rewriting
 * each view only when the property that feeds it changes. setOrderItem watches the item in
 * observable slot 0, and onItemChange maps each property id to its own dirty bit. executeBindings
 * then uses bit masks, so only the affected views are read and rewritten. dirtyFlags is shared
 * between these callers and is guarded by the binding's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advoticssalesforce.activities.saleorder2.orderlist.SalesOrderListItem;

public class SalesOrderItemBinding2 extends SaleOrderSummaryBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookups are needed, because every view in the four-slot array is either the root or
     * found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The bits are: 0x1 for a replaced item or a change of all properties, 0x2 for property 293,
     * 0x4 for property 221, 0x8 for property 219, and 0x10 for a full rebind.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SalesOrderItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SalesOrderItemBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // There is one observable slot, which setOrderItem uses for the list item.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.firstTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so the first pass writes all the
            // views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is also the id that setOrderItem announces; any other id returns false.
        if (8 == variableId) {
            setOrderItem((SalesOrderListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderItem(@Nullable SalesOrderListItem OrderItem) {
        // The property watch in slot 0 moves to the new item, so its change events reach
        // onItemChange.
        updateRegistration(0, OrderItem);
        this.viewModel = OrderItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChange((SalesOrderListItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(SalesOrderListItem OrderItem, int fieldId) {
        // A fieldId of 0 means all properties changed and is treated like a new item. A property
        // id not listed here returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 293) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int OrderItemTextColor = 0;
        SalesOrderListItem orderItem = this.viewModel;
        java.lang.String OrderItemAmount = null;
        java.lang.String OrderItemStatusName = null;
        java.lang.String OrderItemDescription = null;
        // 0x1f is the union of the masks below, and each inner mask is 0x10 | 0x1 plus one
        // property bit. For example, a change to property 221 leaves 0x4, which matches only 0x15,
        // so only the remark is read and only the first text view is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (orderItem != null) {
                    // read orderItem.getOrderNo()
                    OrderItemDescription = orderItem.getOrderNo();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (orderItem != null) {
                    // read orderItem.getRemark()
                    OrderItemAmount = orderItem.getRemark();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (orderItem != null) {
                    // read orderItem.getStatus()
                    OrderItemStatusName = orderItem.getStatus();
                }
            }
            // The colour has no property bit of its own, so it is refreshed only for a new item or
            // a full rebind. With a null item it stays 0, and that value is passed to
            // setTextColor.
            if ((dirtyFlags & 0x11L) != 0) {
                if (orderItem != null) {
                    // read orderItem.getStatusTextColor(root context)
                    OrderItemTextColor = orderItem.getStatusColor(getRoot().getContext());
                }
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, OrderItemAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, OrderItemStatusName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.secondTextView.setTextColor(OrderItemTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, OrderItemDescription);
        }
    }
}
