/*
 * Abstract binding for a form with name, address and note inputs, an agreement checkbox, a title
 * text and a primary submit button. It declares no bound variables. Callers read and fill the form
 * through these final view fields, which the constructor assigns once after the superclass is set
 * up.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.edittext.AdvoEditText;
import com.obroza.ui.text.AdvoTextBody;

public abstract class FormBinding3 extends ViewDataBinding {
  public final AdvoButtonPrimary submitButton;

  public final AdvoEditText nameInput;

  public final AdvoTextBody titleText;

  public final AdvoEditText addressInput;

  public final AppCompatCheckBox agreeCheckBox;

  public final AdvoEditText noteInput;

  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AdvoButtonPrimary submitButton, AdvoEditText nameInput, AdvoTextBody titleText,
      AdvoEditText addressInput, AppCompatCheckBox agreeCheckBox, AdvoEditText noteInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.addressInput = addressInput;
    this.agreeCheckBox = agreeCheckBox;
    this.noteInput = noteInput;
  }
}
