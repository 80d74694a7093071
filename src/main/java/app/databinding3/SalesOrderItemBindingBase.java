package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

/**
 * Binding of a reviewed gift row: the line and its quantity in base units.
 */
public abstract class SalesOrderItemBindingBase extends ViewDataBinding {
    protected Integer quantity;
    protected SalesOrderItem2HighOrderModel item;

    protected SalesOrderItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(SalesOrderItem2HighOrderModel item);

    public abstract void setQuantity(Integer quantity);
}
