/*
 * Abstract binding base for a sales order row. Of the four views passed in, it keeps the title and
 * subtitle TextViews as public fields. It declares a nullable SalesOrder variable through an
 * abstract setter and a protected field.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.SalesOrder;

public abstract class SalesOrderItemBinding extends ViewDataBinding {

    protected SalesOrder salesOrder;

    protected SalesOrderItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView statusIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.view.View sep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setSalesOrder(@androidx.annotation.Nullable SalesOrder salesOrder);
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
}
