/*
 * Binds a login form to a LoginViewModel and a MarketingLoginListener, using a 64-bit dirty mask
 * so that each rebind touches only the views whose inputs changed. Setting either variable, or a
 * property change reported by the observed view model, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the mask, clears it, reads only the dirty
 * model properties and pushes them into the two EditTexts and the check box. The handler is
 * wrapped in five small listener objects that are created once and then reused. The check box
 * writes back to the model through an inverse listener, which gives two-way binding for that one
 * property.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.ViewUtils;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.LoginViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.login.MarketingLoginListener;

public class LoginFormBinding extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the array
     * that mapBindings fills; the static block at the end of the class fills it.
     */
    private static final SparseIntArray viewsWithIds;

    private final Button loginButton2;

    private final CheckBox showPasswordCheckBox;

    /**
     * Inverse binding for the check box: when its checked state changes, the new value is copied
     * into the current view model through setRememberMe.
     */
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checked = showPasswordCheckBox.isChecked();
            LoginViewModel loginState = mLoginState;

            // With no view model set yet, the toggle only changes the view and is not stored
            // anywhere.
            boolean check__ = loginState != null;
            if (check__) {
                loginState.setRememberMe(checked);
            }

        }

    };

    private final ScrollView formScroll;

    /**
     * This field and the four listener fields below start null. executeBindings creates each one
     * the first time a non-null handler is bound, then reuses it on later rebinds and swaps only
     * its handler.
     */
    private LoginSubmitClickListener loginClickListener;

    private UsernameTextWatcher usernameWatcher;

    private RegistrationClickListener registrationListener;

    private PasswordTextWatcher passwordWatcher;

    private ForgotPasswordClickListener forgotPasswordListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor then replaces it with 0x20. Bits: 0x1 view model object or all its properties,
     * 0x2 handler, 0x4 property 175, 0x8 property 24, 0x10 property 350, 0x20 full rebind.
     */
    private long dirtyFlags = -1L;

    public LoginFormBinding(DataBindingComponent bindingComponent, View referenceCache) {
        // Asks the library to collect 11 views into an array. Ids from viewsWithIds land in slots
        // 7 to 10, the constructor casts the remaining slots, and slot 0 holds the root
        // ScrollView.
        this(bindingComponent, referenceCache, ViewDataBinding.mapBindings(bindingComponent, referenceCache, 11, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, that is, until executeBindings has consumed
            // the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is part of every mask that executeBindings
            // tests. That one bit therefore forces every view, every listener and the one-time
            // setup to be rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View referenceCache, Object[] areas) {
        // The 1 is the number of observable fields this binding tracks, which matches the single
        // registration slot 0 used by setLoginState.
        super(bindingComponent, referenceCache, 1
                , (Button) areas[5] , null , (EditText) areas[2] , (EditText) areas[1] , (LinearLayout) areas[8] , (TextView) areas[4] , (TextView) areas[10]
                , (LinearLayout) areas[7] , (TextView) areas[9] );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared here; the views below are cleared the same way.
        this.loginButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotText.setTag(null);
        this.formScroll = (ScrollView) areas[0];
        this.formScroll.setTag(null);
        this.showPasswordCheckBox = (CheckBox) areas[3];
        this.showPasswordCheckBox.setTag(null);
        this.loginButton2 = (Button) areas[6];
        this.loginButton2.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(referenceCache);
        // Queues the first full pass, so the form is filled and the one-time setup in
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 86 selects the handler and 231 the view model. Any other id returns false, so the caller
        // knows the variable was not consumed.
        if (86 == variableId) {
            setLoginHandler((MarketingLoginListener) variable);
        }
        else if (231 == variableId) {
            setLoginState((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginHandler(MarketingLoginListener Handler) {
        this.mLoginHandler = Handler;
        synchronized (this) {
            // Bit 0x2 is inside the 0x22 handler mask, so the next pass rebuilds or clears all
            // five listeners. No observer is registered for the handler itself.
            dirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that this variable
        // changed.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLoginState(LoginViewModel LoginState) {
        // Moves the property-change listener from any previous model to this one under local field
        // 0. Later notifications then reach onFieldChange with localFieldId 0.
        updateRegistration(0, LoginState);
        this.mLoginState = LoginState;
        synchronized (this) {
            // 0x1 is part of every model mask, so a new model refreshes all three model-backed
            // views. A null model clears both texts and unchecks the box.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((LoginViewModel) object , fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LoginViewModel ViewModel, int areasId) {
        // Field id 0 means the whole object changed, and it is handled like a new model. Each
        // known property id sets its own bit, and returning true makes the base class schedule a
        // rebind. Unknown ids return false and cause no rebind.
        if (areasId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (areasId == 175) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (areasId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (areasId == 350) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsOrigin = 0;

        synchronized (this) {
            // The mask is copied and cleared under the lock. Bits set during the pass therefore
            // survive and trigger another pass instead of being lost.
            dirtyFlagsOrigin = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean viewModelRememberMe = false;
        // Reads both fields once into locals, so the whole pass sees one handler and one model
        // even if a setter runs meanwhile.
        MarketingLoginListener Handler = mLoginHandler;
        LoginViewModel ViewModel = mLoginState;
        UsernameTextWatcher handlerUsernameWatcher;
        LoginSubmitClickListener handlerLoginClickListener;
        ForgotPasswordClickListener handlerForgotPasswordListener;
        PasswordTextWatcher handlerPasswordWatcher;
        RegistrationClickListener handlerRegistrationListener;

        // 0x22 combines the handler bit with the full-rebind bit.
        long dirtyFlagsHandler = dirtyFlagsOrigin & 0x22L;
        if (dirtyFlagsHandler != 0L && Handler != null) {
            UsernameTextWatcher oldUsernameWatcher = usernameWatcher;
            // Each listener is created on first use and cached in its field. For a non-null
            // handler, setHandler returns the listener itself.
            if (oldUsernameWatcher == null) {
                oldUsernameWatcher = new UsernameTextWatcher();
                usernameWatcher = oldUsernameWatcher;
            }
            handlerUsernameWatcher = oldUsernameWatcher.setHandler(Handler);

            LoginSubmitClickListener oldLoginClickListener = loginClickListener;
            if (oldLoginClickListener == null) {
                oldLoginClickListener = new LoginSubmitClickListener();
                loginClickListener = oldLoginClickListener;
            }
            handlerLoginClickListener = oldLoginClickListener.setHandler(Handler);

            ForgotPasswordClickListener oldForgotPasswordListener = forgotPasswordListener;
            if (oldForgotPasswordListener == null) {
                oldForgotPasswordListener = new ForgotPasswordClickListener();
                forgotPasswordListener = oldForgotPasswordListener;
            }
            handlerForgotPasswordListener = oldForgotPasswordListener.setHandler(Handler);

            PasswordTextWatcher oldPasswordWatcher = passwordWatcher;
            if (oldPasswordWatcher == null) {
                oldPasswordWatcher = new PasswordTextWatcher();
                passwordWatcher = oldPasswordWatcher;
            }
            handlerPasswordWatcher = oldPasswordWatcher.setHandler(Handler);

            RegistrationClickListener oldRegistrationListener = registrationListener;
            if (oldRegistrationListener == null) {
                oldRegistrationListener = new RegistrationClickListener();
                registrationListener = oldRegistrationListener;
            }
            handlerRegistrationListener = oldRegistrationListener.setHandler(Handler);
        }
        else {
            // Reached when nothing handler-related is dirty or when the handler is null. In the
            // null case, these nulls are applied below and detach every click listener and text
            // watcher.
            handlerRegistrationListener = null;
            handlerUsernameWatcher = null;
            handlerLoginClickListener = null;
            handlerForgotPasswordListener = null;
            handlerPasswordWatcher = null;
        }

        String viewModelPassword = null;
        String viewModelUsername = null;
        // 0x3d is the union of the three per-property masks below. A property is read only when
        // its own bit, the model bit 0x1 or the full-rebind bit is set. With a null model it stays
        // null or false.
        if ((dirtyFlagsOrigin & 0x3dL) != 0L) {
            if ((dirtyFlagsOrigin & 0x31L) != 0L && ViewModel != null) {
                viewModelRememberMe = ViewModel.isRememberMe();
            }
            if ((dirtyFlagsOrigin & 0x25L) != 0L && ViewModel != null) {
                viewModelUsername = ViewModel.getUsername();
            }
            if ((dirtyFlagsOrigin & 0x29L) != 0L && ViewModel != null) {
                viewModelPassword = ViewModel.getPassword();
            }
        }
        // Uses the same mask as the listener block, so views receive listeners exactly when those
        // listeners were rebuilt or cleared.
        if (dirtyFlagsHandler != 0L) {

            loginButton.setOnClickListener(handlerLoginClickListener);
            // Only the on-text-changed callback is supplied; the before, after and inverse slots
            // are passed null.
            TextViewBindingAdapter.setTextWatcher(emailInput, null , handlerUsernameWatcher , null , null);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null , handlerPasswordWatcher , null , null);
            forgotText.setOnClickListener(handlerForgotPasswordListener);
            loginButton2.setOnClickListener(handlerRegistrationListener);
        }
        // Runs for the password property (0x8), for a new model or on a full rebind. The value
        // read above goes into emailInput, and the adapter skips the call when the text already
        // matches.
        if ((dirtyFlagsOrigin & 0x29L) != 0L) {

            TextViewBindingAdapter.setText(emailInput, viewModelPassword);
        }
        // One-time setup that runs only on a full rebind. It sets the left icons, adds a
        // no-whitespace filter on emailInput and attaches the inverse listener, so check box
        // changes flow back to the model.
        if ((dirtyFlagsOrigin & 0x20L) != 0L) {

            ViewUtils.setLeftDrawable(emailInput, R.drawable.ic_password);
            ViewUtils.setNoWhitespaceFilter(emailInput, true);
            ViewUtils.setLeftDrawable(passwordInput, R.drawable.ic_person);
            CompoundButtonBindingAdapter.setListeners(showPasswordCheckBox , null , checkBoxListener);
        }
        // Username property (0x4) path; the value read above goes into passwordInput.
        if ((dirtyFlagsOrigin & 0x25L) != 0L) {

            TextViewBindingAdapter.setText(passwordInput, viewModelUsername);
        }
        // Remember-me property (0x10) path; with a null model the box is set unchecked.
        if ((dirtyFlagsOrigin & 0x31L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(showPasswordCheckBox , viewModelRememberMe);
        }
    }
    /**
     * Turns a view click into the handler's login-submit callback. The handler field is set only
     * through setHandler.
     */
    public static class LoginSubmitClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener handler;

        @Override

        public void onClick(android.view.View p0) {
            this.handler.onLoginSubmittedClicked(p0);
        }

        public LoginFormBinding.LoginSubmitClickListener setHandler(MarketingLoginListener Handler) {
            this.handler = Handler;
            // Returning null for a null handler lets a caller pass the result straight to a view
            // to remove its listener.
            return (Handler == null ? null : this);
        }

    }

    /**
     * Forwards the text view's on-text-changed arguments unchanged to the handler's password
     * callback. It is built and cached the same way as the click adapters.
     */
    public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private MarketingLoginListener handler;

        @Override

        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            this.handler.onPasswordTextChanged(p0, p1, p2, p3);
        }

        public LoginFormBinding.PasswordTextWatcher setHandler(MarketingLoginListener Handler) {
            this.handler = Handler;
            return (Handler == null ? null : this);
        }

    }

    /**
     * Works like PasswordTextWatcher but forwards to onUsernameTextChanged; executeBindings
     * attaches it to emailInput.
     */
    public static class UsernameTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private MarketingLoginListener handler;

        @Override

        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            this.handler.onUsernameTextChanged(p0, p1, p2, p3);
        }

        public LoginFormBinding.UsernameTextWatcher setHandler(MarketingLoginListener Handler) {
            this.handler = Handler;
            return (Handler == null ? null : this);
        }

    }

    /**
     * Click adapter that forwards to onRegistrationClicked; executeBindings attaches it to
     * loginButton2.
     */
    public static class RegistrationClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener handler;

        @Override

        public void onClick(android.view.View p0) {
            this.handler.onRegistrationClicked(p0);
        }

        public LoginFormBinding.RegistrationClickListener setHandler(MarketingLoginListener Handler) {
            this.handler = Handler;
            return (Handler == null ? null : this);
        }

    }

    /**
     * Click adapter that forwards to onForgotPasswordClicked; executeBindings attaches it to
     * forgotText.
     */
    public static class ForgotPasswordClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener handler;

        @Override

        public void onClick(android.view.View p0) {
            this.handler.onForgotPasswordClicked(p0);
        }

        public LoginFormBinding.ForgotPasswordClickListener setHandler(MarketingLoginListener Handler) {
            this.handler = Handler;
            return (Handler == null ? null : this);
        }

    }

    static {
        // Four views with ids but no binding expressions are stored in slots 7 to 10 of the mapped
        // array, and each of them is passed to the base constructor.
        viewsWithIds
                = new SparseIntArray();
        viewsWithIds.put(R.id.progress, 7);
                viewsWithIds.put(R.id.linearLayout_loginForm, 8);
                viewsWithIds.put(R.id.usernameLoginError, 9);
                viewsWithIds.put(R.id.passwordLoginError, 10);
    }

}
