/*
 * Exposes the views of a tax and price item dialog, plus a TaxItemViewModel slot. The views are a
 * save button, a title, a price label, a thousand-separated price input and a tax spinner. The
 * static bind methods attach a binding to a view that is already inflated.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxItemViewModel;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public abstract class DialogTaxPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ThousandSeparatorEditText priceInput;

  @NonNull
  public final Spinner taxSpinner;

  protected TaxItemViewModel viewModel;

  protected DialogTaxPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton2, TextView titleText, TextView priceText,
      ThousandSeparatorEditText priceInput, Spinner taxSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton2 = saveButton2;
    this.titleText = titleText;
    this.priceText = priceText;
    this.priceInput = priceInput;
    this.taxSpinner = taxSpinner;
  }

  /**
   * Uses the app-wide default binding component held by DataBindingUtil, which may be null.
   */
  public static DialogTaxPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxPriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class by layout id. The cast throws if that layout resolves to a
    // different binding type.
    return (DialogTaxPriceItemBinding) ViewDataBinding.bind(component, view, R.layout.dialog_tax_price_item_b);
  }
}
