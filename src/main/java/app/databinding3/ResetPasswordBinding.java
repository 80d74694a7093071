/*
 * Abstract data binding for a password reset form with three text inputs, a submit button and a
 * footer. It takes a TextFieldViewModel and a ResetPasswordListener through two abstract setters.
 * A subclass stores each in its protected field and uses them in binding expressions, for example
 * to fill inputs or wire the submit button.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.TextFieldViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword.ResetPasswordListener;

public abstract class ResetPasswordBinding extends ViewDataBinding {

  // Fields
  protected TextFieldViewModel profile;

  /**
   * Receiver for form actions, written through setResetPasswordModel.
   */
  protected ResetPasswordListener resetPasswordModel;

  public final LinearLayout container;

  public final EditText passwordInput;

  public final EditText confirmInput;

  public final Button submitButton;

  public final LinearLayout footer;

  public final EditText nameInput;

  protected ResetPasswordBinding(
    Object bindingComponent, View root_,
    int localFieldId, LinearLayout container,
    EditText passwordInput, EditText confirmInput,
    Button submitButton, LinearLayout footer,
    EditText nameInput) {
    super(bindingComponent, root_, localFieldId);
    this.container = container;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.submitButton = submitButton;
    this.footer = footer;
    this.nameInput = nameInput;
  }

  /**
   * Each implementation stores its argument and requests a rebind.
   */
  public abstract void setProfile(TextFieldViewModel profile);

  public abstract void setResetPasswordModel(ResetPasswordListener resetPasswordModel);

}
