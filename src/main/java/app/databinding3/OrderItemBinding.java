/*
 * Base binding for an order item row that exposes an icon and an action button. It keeps a
 * PriceListAdapter and a PriceListListener as its two data variables, and concrete subclasses
 * supply them by implementing the two abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.PriceListAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener;

public abstract class OrderItemBinding extends ViewDataBinding {

    protected PriceListAdapter orderModel;
    protected PriceListListener orderItemModel;
    public final ImageView icon;
    public final Button actionButton;

    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
    }

    public abstract void setOrderModel(PriceListAdapter orderModel);

    public abstract void setOrderItemModel(PriceListListener orderItemModel);
}
