/*
 * Abstract data-binding base for a login screen that exposes username and password inputs, a
 * submit button and a message label, plus two protected variable holders for the concrete
 * subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.login.LoginViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginListener;

public abstract class LoginBinding3 extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvMessage;
    /**
     * Held for the subclass's binding logic; this base type declares no setters for them.
     */
    protected MarketingLoginListener mViewModel;
    protected LoginViewModel mPresenter;
    /**
     * layoutForgot, tvClickHereLink and tvForgot are received but not kept as fields here.
     */
    protected LoginBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etUsername
        , EditText etPassword
        , LinearLayout layoutForgot
        , TextView tvMessage
        , TextView tvClickHereLink
        , TextView tvForgot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.tvMessage = tvMessage;
    }
}
