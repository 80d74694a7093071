/*
 * Abstract data binding for a row with a radio button and a spinner. It exposes the radio button
 * as a field and holds a Distributor variable that subclasses read in their binding expressions.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.Distributor;

public abstract class RadioOptionBinding extends ViewDataBinding {

  // Fields
  protected Distributor selectedModel;

  public final RadioButton radioButton;

  protected RadioOptionBinding(
    Object bindingComponent, View root_,
    int localFieldId, RadioButton radioButton,
    Spinner spinner) {
    super(bindingComponent, root_, localFieldId);
    this.radioButton = radioButton;
  }

}
