/*
 * Binds the reset password screen to two variables: a TextFieldViewModel held as profile and a
 * ResetPasswordListener held as resetPasswordModel. Each setter stores its value, raises its own
 * bit and requests a rebind. executeBindings takes and clears the flags under the lock and rewires
 * only the group whose bit, or the full-rebind bit, is set: the two text watchers for the profile,
 * and the button's click listener for the handler.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.TextFieldViewModel;
import com.elsavex.advoticssalesforce.marketing.view.activities.resetpassword.ResetPasswordListener;

/**
 * Binding of activity_reset_password: the root view and the views of ResetPasswordBinding, found by the tags binding_1 to binding_6.
 * The two password inputs write into the profile's title and subtitle after each change, and the button calls onSubmitClicked.
 */
public class ActivityResetPasswordBinding extends ResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 and six tagged views in slots 1 to 6, passed in slot
        // order to the ResetPasswordBinding constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (Button) bindings[4]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[6]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so both variables can be set only through their typed setters.
        return false;
    }

    @Override
    public void setProfile(TextFieldViewModel value) {
        this.profile = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setResetPasswordModel(ResetPasswordListener value) {
        this.resetPasswordModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TextFieldViewModel profile = this.profile;
        final ResetPasswordListener handler = this.resetPasswordModel;
        // 0x1 profile, 0x2 handler, 0x4 everything.
        if ((dirtyFlags & 0x5L) != 0) {
            // The method reference fills the after-text-changed slot, and setTextWatcher swaps it
            // for the watcher it added on an earlier pass rather than stacking another; with a
            // null profile every slot is null and the input is left with no watcher.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, profile == null ? null : profile::setTitleText, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, profile == null ? null : profile::setSubtitleText, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler clears the click listener; otherwise the button calls onSubmitClicked
            // on the handler read in this pass.
            this.submitButton.setOnClickListener(handler == null ? null : handler::onSubmitClicked);
        }
    }
}
