/*
 * Abstract binding for a login form. A login button, a remember-me checkbox, email and password
 * inputs and a forgot-password text are exposed as final view fields. It declares two variables, a
 * MarketingLoginListener handler and a LoginViewModel state, each with a protected field and an
 * abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.login.LoginViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginListener;

public abstract class LoginBinding extends ViewDataBinding {
  /**
   * Listener for login actions; it defaults to null until setLoginHandler assigns one.
   */
  protected MarketingLoginListener mLoginHandler;

  /**
   * Login state model; it also defaults to null until it is set.
   */
  protected LoginViewModel mLoginState;

  public final Button loginButton;

  public final CheckBox rememberCheckBox;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final TextView forgotText;

  public abstract void setLoginHandler(MarketingLoginListener LoginHandler);

  public abstract void setLoginState(LoginViewModel LoginState);

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CheckBox rememberCheckBox, EditText emailInput, EditText passwordInput,
      LinearLayout forgotView, TextView forgotText, TextView forgotEmail, LinearLayout errorView,
      TextView errorText) {
    // The superclass is initialised with the component, the root and the local field count before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.forgotText = forgotText;
  }
}
