/*
 * Abstract binding base for an order line that shows a name and a price. It holds bindable
 * discount rate, price, editable flag, high-order model, currency formatter, quantity and position
 * for a subclass to bind through the abstract setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import app.util.CurrencyFormatter;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  /**
   * These fields are boxed types, so each may be null until its setter runs. A subclass that
   * unboxes one without a check fails with a NullPointerException.
   */
  @Bindable
  protected Double mDiscountRate;

  @Bindable
  protected Double mPrice;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected SalesOrderItem2HighOrderModel mHighOrder;

  @Bindable
  protected CurrencyFormatter mViewModel;

  @Bindable
  protected Integer mQuantity;

  @Bindable
  protected Integer mPosition;

  public final TextView nameView;

  public final TextView priceView;

  protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
  }

  public abstract void setViewModel(@Nullable CurrencyFormatter viewModel);

  public abstract void setItem(@Nullable SalesOrderItem2HighOrderModel item);

  public abstract void setDiscountRate(@Nullable Double discountRate);

  public abstract void setCount(int index);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setPrice(@Nullable Double price);

  public abstract void setQuantity(@Nullable Integer quantity);

  public abstract void setPosition(@Nullable Integer position);
}
