/*
 * Abstract base binding for a row with three text views (product name, price and quantity), which
 * a subclass hands to the constructor. They are kept in public final fields and never reassigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a sales order row: product name, price and quantity.
 */
public abstract class ItemQuantityBindingBase extends ViewDataBinding {

    public final TextView tvProductName;
    public final TextView tvPrice;
    public final TextView tvQuantity;

    protected ItemQuantityBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView tvProductName, TextView tvPrice, TextView tvQuantity) {
        super(bindingComponent, root, localFieldCount);
        this.tvProductName = tvProductName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
    }
}
