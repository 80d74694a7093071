package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

/**
 * Binding of one discount row of the discount sheet: the value-type field, the value input and
 * the remove icon, with the row's discount, its position and whether it is a manual row.
 */
public abstract class DiscountItemBinding extends ViewDataBinding {
    public final TextView priceInput;
    public final EditText discountInput;
    public final ImageView removeButton;

    protected SalesOrderItemDiscountModel discountModel;
    protected CurrencyFormatter viewModel;
    protected DiscountListListener orderItem;
    protected Integer quantity;
    protected Boolean editable;

    protected DiscountItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView priceInput, EditText discountInput, ImageView removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.removeButton = removeButton;
    }

    public abstract void setDiscountModel(SalesOrderItemDiscountModel discountModel);

    public abstract void setViewModel(CurrencyFormatter viewModel);

    public abstract void setOrderItem(DiscountListListener orderItem);

    public abstract void setQuantity(Integer quantity);

    public abstract void setEditable(Boolean editable);
}
