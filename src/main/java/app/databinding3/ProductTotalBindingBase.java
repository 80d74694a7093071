package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProductTotalBinding binds. */
public abstract class ProductTotalBindingBase extends ViewDataBinding {
    public final android.widget.TextView tvLabelTotalDelivered;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductQty;
    public final android.widget.TextView tvProductSku;
    public final android.widget.TextView tvTotalDelivered;

    protected ProductTotalBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvLabelTotalDelivered,
            android.widget.TextView tvProductName,
            android.widget.TextView tvProductQty,
            android.widget.TextView tvProductSku,
            android.widget.TextView tvTotalDelivered) {
        super(bindingComponent, root, localFieldCount);
        this.tvLabelTotalDelivered = tvLabelTotalDelivered;
        this.tvProductName = tvProductName;
        this.tvProductQty = tvProductQty;
        this.tvProductSku = tvProductSku;
        this.tvTotalDelivered = tvTotalDelivered;
    }
}
