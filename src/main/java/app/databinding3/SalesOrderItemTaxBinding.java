/*
 * Abstract data binding for a sales-order item tax row that exposes two edit fields and an icon. A
 * subclass implements four setters, taking a CurrencyFormatter, a TaxListener, a
 * SalesOrderItemTaxModel and an Integer quantity.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import app.util.CurrencyFormatter;

public abstract class SalesOrderItemTaxBinding extends ViewDataBinding
{
    public final EditText discountEdit;
    public final ImageView iconView;
    public final EditText priceEdit;
    protected SalesOrderItemTaxModel taxModel;
    protected Integer quantity;
    protected TaxListener itemModel;

    /**
     * Views arrive positionally as the price edit, the discount edit and then the icon, after the
     * component, root and observed-field count that go to ViewDataBinding.
     */
    protected SalesOrderItemTaxBinding(final Object o, final View view, final int n, final EditText priceEdit, final EditText discountEdit, final ImageView iconView) {
        super(o, view, n);
        this.priceEdit = priceEdit;
        this.discountEdit = discountEdit;
        this.iconView = iconView;
    }

    public abstract void setUnitModel(@Nullable final CurrencyFormatter p0);

    public abstract void setItemModel(@Nullable final TaxListener p0);

    public abstract void setTaxModel(@Nullable final SalesOrderItemTaxModel p0);

    public abstract void setQuantity(@Nullable final Integer p0);
}
