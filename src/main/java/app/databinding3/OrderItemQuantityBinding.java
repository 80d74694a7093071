/*
 * Exposes an icon and two edit fields of an order item quantity row and declares four bindable
 * inputs: a listener, an order item, a quantity and a limit. The constructor only stores the
 * views, and a concrete subclass implements the setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.IndexCallback;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

public abstract class OrderItemQuantityBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final EditText minField;
    public final EditText maxField;
    /**
     * Protected slots for the quantity and item variables, filled by subclass setters; they hold
     * null until set.
     */
    protected Integer quantity;
    protected SalesOrderItem2HighOrderModel item;

    /**
     * The ImageView goes to iconView, and the two EditText arguments go to minField and maxField
     * in order.
     */
    protected OrderItemQuantityBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteButton, EditText minusButton, EditText plusButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = deleteButton;
        this.minField = minusButton;
        this.maxField = plusButton;
    }

    public abstract void setListener(IndexCallback indexCallback);

    public abstract void setItem(SalesOrderItem2HighOrderModel salesOrderItem2HighorderModel);

    public abstract void setQuantity(Integer num);

    public abstract void setLimit(Integer num);
}
