/*
 * Binds the login form: it holds a MarketingLoginListener in mViewModel and an observable
 * LoginViewModel in mPresenter, and writes their data into the two text fields, the remember
 * checkbox and the click handlers. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and uses
 * masks to choose which reads and view updates to redo. The checkbox pushes its state back to the
 * presenter through an inverse listener, and five small adapter classes forward view events to the
 * listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class LoginFormBinding2 extends LoginBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * These view ids get slots 7 to 9 of the ten-slot array that mapBindings returns; the
     * constructor also reads slots 0 to 6 from that array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.linearLayout_loginForm, 7);
        viewsWithIds.put(R.id.usernameLoginError, 8);
        viewsWithIds.put(R.id.passwordLoginError, 9);
    }

    private final LinearLayout loginForm;
    private final CheckBox rememberCheckBox;

    private final Button loginButton;
    public LoginFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private UsernameTextWatcher usernameWatcher;
    private LoginClickListener loginClickListener;

    /**
     * Attached to the checkbox only when executeBindings sees bit 0x20, which invalidateAll sets;
     * while no presenter is set, a change is dropped.
     */
    private InverseBindingListener rememberCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the checkbox state back into the view model
            boolean rememberMeCheckedState = rememberCheckBox.isChecked();
            LoginViewModel rememberMeViewModel = mPresenter;
            if (rememberMeViewModel != null) {
                rememberMeViewModel.setRememberMe(rememberMeCheckedState);
            }

        }
    };

    private ForgotPasswordClickListener forgotPasswordListener;

    private PasswordTextWatcher passwordWatcher;

    private RegistrationClickListener registrationClickListener;

    /**
     * Bit meanings traced from the code: 0x1 is the presenter replaced or changed as a whole, 0x2
     * the listener replaced, 0x4, 0x8 and 0x10 the presenter field ids 175, 24 and 350, and 0x20 a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills with the presenter; each
        // array index here must match the slot mapBindings gave that view.
        super(bindingComponent, root, 1, (Button) bindings[5], (EditText) bindings[2], (EditText) bindings[1],
                (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8]);
        this.btnSubmit.setTag(null);
        this.etUsername.setTag(null);
        this.etPassword.setTag(null);
        this.tvMessage.setTag(null);
        this.loginForm = (LinearLayout) bindings[0];
        this.loginForm.setTag(null);
        this.rememberCheckBox = (CheckBox) bindings[3];
        this.rememberCheckBox.setTag(null);
        this.loginButton = (Button) bindings[6];
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, but every mask in executeBindings includes 0x20, so the first pass
            // redoes every view update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 86 goes to setListener and 231 goes to setViewModel; any other id returns
        // false. Both casts throw ClassCastException for an object of the wrong type.
        if (86 == variableId) {
            setListener((MarketingLoginListener) variable);
        }
        else {
            if (231 != variableId) {
                return false;
            }
            setViewModel((LoginViewModel) variable);
        }
        return true;
    }

    public void setListener(MarketingLoginListener Listener) {
        // The listener is stored but not registered for observation, so only another setListener
        // call marks 0x2.
        this.mViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setViewModel(LoginViewModel presenter) {
        // Moves observation slot 0 to the new presenter, so its property changes arrive in
        // onFieldChange with localFieldId 0; with a null presenter the next pass writes null text
        // and unchecks the box.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(LoginViewModel viewModel1, int fieldId) {
        // Field id 0 means the whole presenter changed and sets 0x1, which every presenter mask
        // covers; the other ids set one bit each so only the matching view is redone. For example,
        // fieldId 24 sets 0x8, which only the 0x3d and 0x29 masks include, so just the password is
        // reread and written.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterRememberMe = false;
        String presenterUsername = null;
        MarketingLoginListener Listener = this.mViewModel;
        LoginViewModel presenter = this.mPresenter;
        String presenterPassword = null;
        UsernameTextWatcher usernameWatcher = null;
        LoginClickListener loginClickListener = null;
        ForgotPasswordClickListener forgotPasswordListener = null;
        PasswordTextWatcher passwordWatcher = null;
        RegistrationClickListener registrationClickListener = null;

        // 0x22 covers listener replaced or full invalidate; with a null listener the adapter
        // locals stay null and the views get null handlers.
        if ((dirtyFlags & 0x22L) != 0) {
            if (Listener != null) {
                // the adapters are created once and re-pointed at the current listener
                if (this.usernameWatcher == null) {
                    this.usernameWatcher = new UsernameTextWatcher();
                }
                // withListener changes the cached instance in place, so handlers already attached
                // to views reach the new listener even before they are reassigned.
                usernameWatcher = this.usernameWatcher.withListener(Listener);
                if (this.loginClickListener == null) {
                    this.loginClickListener = new LoginClickListener();
                }
                loginClickListener = this.loginClickListener.withListener(Listener);
                if (this.forgotPasswordListener == null) {
                    this.forgotPasswordListener = new ForgotPasswordClickListener();
                }
                forgotPasswordListener = this.forgotPasswordListener.withListener(Listener);
                if (this.passwordWatcher == null) {
                    this.passwordWatcher = new PasswordTextWatcher();
                }
                passwordWatcher = this.passwordWatcher.withListener(Listener);
                if (this.registrationClickListener == null) {
                    this.registrationClickListener = new RegistrationClickListener();
                }
                registrationClickListener = this.registrationClickListener.withListener(Listener);
            }
        }
        // 0x3d is the union of the three read masks below (0x31, 0x25 and 0x29), so a
        // listener-only change (0x2) skips every presenter read.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Besides 0x1 and 0x20, this mask holds only field bit 0x10, so field id 350 is the
            // one field change that rereads rememberMe.
            if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    // read presenter.rememberMe
                    presenterRememberMe = presenter.isRememberMe();
                }
            }

            // Adds field bit 0x4, set by field id 175.
            if ((dirtyFlags & 0x25L) != 0) {
                if (presenter != null) {
                    // read presenter.username
                    presenterUsername = presenter.getUsername();
                }
            }

            // Adds field bit 0x8, set by field id 24.
            if ((dirtyFlags & 0x29L) != 0) {
                if (presenter != null) {
                    // read presenter.password
                    presenterPassword = presenter.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnSubmit.setOnClickListener(loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)usernameWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)passwordWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.tvMessage.setOnClickListener(forgotPasswordListener);
            this.loginButton.setOnClickListener(registrationClickListener);
        }
        // Same mask as the password read above, so the value written is the one just fetched, or
        // null when no presenter is set.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, presenterPassword);
        }
        // Drawables, bold styling and the inverse checkbox listener are applied only on a full
        // invalidate, since nothing else sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.setLeftDrawable(this.etUsername, R.drawable.ic_password);
            ViewUtils.setBoldIfTrue(this.etUsername, Boolean.valueOf(true));
            ViewUtils.setLeftDrawable(this.etPassword, R.drawable.ic_person);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, (CompoundButton.OnCheckedChangeListener)null, rememberCheckedCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, presenterUsername);
        }
        // With no presenter, presenterRememberMe keeps its false default, so the box is unchecked.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, presenterRememberMe);
        }
    }
    // Adapters forwarding view events to the listener
    public static class PasswordTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private MarketingLoginListener value;
        /**
         * Returns null for a null listener so no handler gets attached; otherwise it stores the
         * listener and returns this same instance.
         */
        public PasswordTextWatcher withListener(MarketingLoginListener value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Calls whichever listener withListener stored last; the other four adapter classes
            // follow the same pattern with their own listener method.
            this.value.onPasswordTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class ForgotPasswordClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener value;
        public ForgotPasswordClickListener withListener(MarketingLoginListener value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordClicked(arg0);
        }
    }
    public static class UsernameTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private MarketingLoginListener value;
        public UsernameTextWatcher withListener(MarketingLoginListener value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onUsernameTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener value;
        public LoginClickListener withListener(MarketingLoginListener value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginSubmittedClicked(arg0);
        }
    }
    public static class RegistrationClickListener implements android.view.View.OnClickListener{
        private MarketingLoginListener value;
        public RegistrationClickListener withListener(MarketingLoginListener value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegistrationClicked(arg0);
        }
    }
}
