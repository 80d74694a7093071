/*
 * Declares a summary row with three optional text views and a viewModel field holding a
 * sales-order list item. No setter is declared, so viewModel can be assigned only from this
 * package or a subclass. The text views are stored as given and may be null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.saleorder2.orderlist.SalesOrderListItem;

public abstract class SaleOrderSummaryBinding extends ViewDataBinding {
    // bindings
    @Nullable
    public final android.widget.TextView firstTextView;
    @Nullable
    public final android.widget.TextView secondTextView;
    @Nullable
    public final android.widget.TextView thirdTextView;
    // variables
    protected SalesOrderListItem viewModel;

    protected SaleOrderSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , @Nullable android.widget.TextView firstTextView
        , @Nullable android.widget.TextView secondTextView
        , @Nullable android.widget.TextView thirdTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
