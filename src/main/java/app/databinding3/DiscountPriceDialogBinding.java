/*
 * Exposes the views of a discount price dialog: a confirm button, a thousand-separated price
 * input, a discount spinner, and total and change labels. It also has a protected DiscountItem
 * model slot. The static helpers create no views; they attach a binding to a view that already
 * exists.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public abstract class DiscountPriceDialogBinding extends ViewDataBinding  {

    protected DiscountItem viewModel;
    public final android.widget.Button confirmButton;
    public final ThousandSeparatorEditText priceInput;
    public final android.widget.Spinner discountSpinner;
    public final TextView totalLabel;
    public final TextView changeLabel;

    protected DiscountPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , ThousandSeparatorEditText priceInput
        , android.widget.Spinner discountSpinner
        , TextView totalLabel
        , TextView changeLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.priceInput = priceInput;
        this.discountSpinner = discountSpinner;
        this.totalLabel = totalLabel;
        this.changeLabel = changeLabel;
    }

    /**
     * Takes a view that is already inflated and binds it with the default binding component,
     * without creating new views.
     */
    public static DiscountPriceDialogBinding inflate(android.view.View view) {
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscountPriceDialogBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the binding lookup which layout to expect. The cast assumes view was
        // inflated from dialog_dicount_price_item_b.
        return (DiscountPriceDialogBinding)bind( bindingComponent, view, R.layout.dialog_dicount_price_item_b);
    }

}
