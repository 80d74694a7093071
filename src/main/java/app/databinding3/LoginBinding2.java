/*
 * Binds the login layout to a LoginViewModel and a MarketingLoginListener. The setters and the
 * model's change callbacks set bits in dirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits and updates only the views tied to them. The parts that depend on the
 * handler are the click listeners and text watchers, which are small holder classes that forward
 * to the handler. The parts that depend on the model are the remember-me checkbox and the two
 * input texts. The checkbox also writes back to the model through rememberMeListener, so the
 * checkbox and rememberMe stay in step both ways.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.LoginViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginListener;

public class LoginBinding2 extends LoginBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds views located by resource id, each stored at the given index of the bindings array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1: login state, 2: login handler, 4/8/16: username, password, remember-me, 32: everything
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final Button registerButton;

    /**
     * Each listener object is created once and reused on every rebind; only its presenter is
     * replaced.
     */
    private LoginClickListener loginClickListener;
    private PasswordTextWatcher usernameWatcher;
    private ForgotPasswordClickListener forgotPasswordListener;
    private UsernameTextWatcher passwordWatcher;
    private RegistrationClickListener registrationListener;

    /**
     * The inverse side of the remember-me binding: when the user toggles the checkbox, the new
     * state is written to the current view model, and the toggle is dropped if no model is set.
     */
    private androidx.databinding.InverseBindingListener rememberMeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean rememberMe = rememberCheckBox.isChecked();
            LoginViewModel viewModel = mLoginState;
            if (viewModel != null)
                viewModel.setRememberMe(rememberMe);
        }
    };

    static {
        // Indexes 7 to 10 come after the views at 0 to 6, which are not in this map. This is why
        // mapBindings is asked for 11 slots, the highest index plus one.
        viewIdMap.put(R.id.progress, 7);
        viewIdMap.put(R.id.linearLayout_loginForm, 8);
        viewIdMap.put(R.id.usernameLoginError, 9);
        viewIdMap.put(R.id.passwordLoginError, 10);
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 86 is the id that setLoginHandler notifies and 231 the id that setLoginState notifies;
        // any other id returns false, telling the caller this binding has no such variable.
        if (86 == variableId) {
            setLoginHandler((MarketingLoginListener) value);
        } else if (231 != variableId) {
            return false;
        } else {
            setLoginState((LoginViewModel) value);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because the setters and change callbacks set flags while
        // executeBindings clears them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every update mask in executeBindings, so the next pass rebinds all
            // views and installs the one-time listeners and filters.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that index of the bindings array, e.g.
        // index 5 is the login button and index 1 the password input.
        super(bindingComponent, root, 1, (Button) bindings[5], (CheckBox) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[7], (TextView) bindings[9]);
        // The tags were only needed to locate the views, so each one is cleared once mapping is
        // done.
        this.loginButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.registerButton = (Button) bindings[6];
        this.registerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoginHandler(MarketingLoginListener loginHandler) {
        // The handler is stored before the dirty bit is set and the rebind requested, so the
        // pending pass reads the new handler.
        this.mLoginHandler = loginHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLoginState(LoginViewModel loginState) {
        // Registers local field 0 to observe this model, replacing any earlier one; its property
        // changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, loginState);
        this.mLoginState = loginState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each model property id to its dirty bit, and returns false for an unknown id so no
     * rebind is requested. fieldId 0 stands for all properties and sets the whole-model bit 1. For
     * example, fieldId 175 sets bit 4, which the username mask 37 picks up on the next pass.
     */
    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 350) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean rememberMe = false;
        // These locals stay null when no handler is set, so the setters below detach the old
        // listeners and watchers.
        PasswordTextWatcher emailWatcher = null;
        MarketingLoginListener loginHandler = this.mLoginHandler;
        LoginViewModel loginState = this.mLoginState;
        String valueEmail = null;
        LoginClickListener loginButtonLoginHandlerOnLoginSubmittedClickedAndroidViewViewOnClickListener = null;
        ForgotPasswordClickListener errorTextLoginHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener = null;
        UsernameTextWatcher passwordInputLoginHandlerOnPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidDatabindingInverseBindingListenerAndroidXDatabindingTextUtilAfterTextChanged = null;
        RegistrationClickListener registerButtonLoginHandlerOnRegistrationClickedAndroidViewViewOnClickListener = null;
        String valuePassword = null;

        // 34 is 32 plus 2: either a full rebind or a new handler.
        if ((34L & dirtyFlags) != 0) {
            if (loginHandler != null) {
                if (this.loginClickListener == null)
                    this.loginClickListener = new LoginClickListener();
                // setPresenter returns the listener itself for a non-null handler and null
                // otherwise, so a listener is installed only when it has a presenter to call.
                loginButtonLoginHandlerOnLoginSubmittedClickedAndroidViewViewOnClickListener = this.loginClickListener.setPresenter(loginHandler);
                if (this.forgotPasswordListener == null)
                    this.forgotPasswordListener = new ForgotPasswordClickListener();
                errorTextLoginHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener = this.forgotPasswordListener.setPresenter(loginHandler);
                if (this.usernameWatcher == null)
                    this.usernameWatcher = new PasswordTextWatcher();
                // The holder named PasswordTextWatcher forwards to onUsernameTextChanged and is
                // attached to emailInput below.
                emailWatcher = this.usernameWatcher.setPresenter(loginHandler);
                if (this.passwordWatcher == null)
                    this.passwordWatcher = new UsernameTextWatcher();
                passwordInputLoginHandlerOnPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidDatabindingInverseBindingListenerAndroidXDatabindingTextUtilAfterTextChanged = this.passwordWatcher.setPresenter(loginHandler);
                if (this.registrationListener == null)
                    this.registrationListener = new RegistrationClickListener();
                registerButtonLoginHandlerOnRegistrationClickedAndroidViewViewOnClickListener = this.registrationListener.setPresenter(loginHandler);
            }
        }
        // 61 is 32+16+8+4+1, the union of the three model masks below, so the model is read only
        // when one of them is dirty.
        if ((61L & dirtyFlags) != 0) {

            // 49 is 32+16+1: a full rebind, a new model, or a rememberMe change.
            if ((dirtyFlags & 49) != 0) {
                if (loginState != null) {
                    // read login_state.rememberMe
                    rememberMe = loginState.isRememberMe();
                }
            }
            // 37 is 32+4+1: the username bit, a new model, or a full rebind.
            if ((dirtyFlags & 37) != 0) {
                if (loginState != null) {
                    // read login_state.username
                    valueEmail = loginState.getUsername();
                }
            }
            // 41 is 32+8+1: the password bit, a new model, or a full rebind.
            if ((dirtyFlags & 41) != 0) {
                if (loginState != null) {
                    // read login_state.password
                    valuePassword = loginState.getPassword();
                }
            }
        }
        if ((34L & dirtyFlags) != 0) {
            this.loginButton.setOnClickListener(loginButtonLoginHandlerOnLoginSubmittedClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordInputLoginHandlerOnPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidDatabindingInverseBindingListenerAndroidXDatabindingTextUtilAfterTextChanged, null, null);
            this.forgotText.setOnClickListener(errorTextLoginHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(registerButtonLoginHandlerOnRegistrationClickedAndroidViewViewOnClickListener);
        }
        // With no model, rememberMe stays false and the checkbox is unchecked.
        if ((49 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, rememberMe);
        }
        if ((32 & dirtyFlags) != 0) {
            // Runs only on a full rebind, since these are fixed settings that depend on neither
            // the model nor the handler.
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.rememberMeListener);
            ViewUtils.setLeftDrawable(this.emailInput, R.drawable.ic_password);
            ViewUtils.setNoWhitespaceFilter(this.emailInput, Boolean.valueOf(true));
            ViewUtils.setLeftDrawable(this.passwordInput, R.drawable.ic_person);
        }
        // emailInput receives the value read from getPassword, and passwordInput below receives
        // the value from getUsername, each under the mask of the property it read.
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, valuePassword);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, valueEmail);
        }
    }

    /**
     * Each holder keeps one presenter and forwards one event to it. onClick has no null check; it
     * relies on executeBindings attaching a holder only when setPresenter returned non-null.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private MarketingLoginListener presenter;

        public LoginClickListener setPresenter(MarketingLoginListener value) {
            this.presenter = value;
            // Returning null for a null presenter lets the caller pass the result straight to a
            // setter, which detaches the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onLoginSubmittedClicked(view);
        }
    }

    public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private MarketingLoginListener presenter;

        public PasswordTextWatcher setPresenter(MarketingLoginListener value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.presenter.onUsernameTextChanged(s, start, before, count);
        }
    }

    public static class UsernameTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private MarketingLoginListener presenter;

        public UsernameTextWatcher setPresenter(MarketingLoginListener value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.presenter.onPasswordTextChanged(s, start, before, count);
        }
    }

    public static class ForgotPasswordClickListener implements View.OnClickListener {
        private MarketingLoginListener presenter;

        public ForgotPasswordClickListener setPresenter(MarketingLoginListener value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onForgotPasswordClicked(view);
        }
    }

    public static class RegistrationClickListener implements View.OnClickListener {
        private MarketingLoginListener presenter;

        public RegistrationClickListener setPresenter(MarketingLoginListener value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onRegistrationClicked(view);
        }
    }
}
