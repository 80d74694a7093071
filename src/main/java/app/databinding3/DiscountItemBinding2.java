/*
 * Abstract binding base for a discount row. It exposes the row's discount input, price input and
 * remove button, and holds the bindable discount model, quantity, editable flag and listener that
 * subclass setters assign.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import app.util.CurrencyFormatter;

public abstract class DiscountItemBinding2 extends ViewDataBinding {
  @Bindable
  protected SalesOrderItemDiscountModel mDiscountModel;

  @Bindable
  protected Integer mQuantity;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected DiscountListListener mOrderItem;

  public final EditText discountInput;

  public final ImageView removeButton;

  public final EditText priceInput;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  protected DiscountItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText discountInput, ImageView removeButton, EditText priceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountInput = discountInput;
    this.removeButton = removeButton;
    this.priceInput = priceInput;
  }

  public abstract void setViewModel(@Nullable CurrencyFormatter viewModel);

  public abstract void setOrderItem(@Nullable DiscountListListener orderItem);

  public abstract void setDiscountModel(@Nullable SalesOrderItemDiscountModel discountModel);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setQuantity(@Nullable Integer quantity);
}
