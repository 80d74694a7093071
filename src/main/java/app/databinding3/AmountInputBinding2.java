/*
 * Abstract data binding base for an amount input layout. It holds the thousand-separating input,
 * its label and its error label, and leaves the enabled state to the subclass's setEnabled, backed
 * by the protected enabled field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public abstract class AmountInputBinding2 extends ViewDataBinding {
  public final ThousandSeparatorEditText amountInput;

  public final TextView label;

  public final TextView errorLabel;

  protected Boolean enabled;

  protected AmountInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ThousandSeparatorEditText amountInput, TextView label, TextView errorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.label = label;
    this.errorLabel = errorLabel;
  }

  public abstract void setEnabled(Boolean enabled);
}
