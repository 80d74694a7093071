/*
 * Binds one StaffLoginData to four text views found by their tags, which with the root gives a
 * five-slot array. setStaffLogin stores the record and raises bit 0x1, invalidateAll raises 0x2,
 * and each then requests a rebind. executeBindings takes and clears the flags under the lock and,
 * when either bit is set and a record is present, writes the record's date, log-in time, log-out
 * time and activity count.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding3.StaffLoginBinding2;

import com.elsavex.advoticssalesforce.models.StaffLoginData;

/**
 * Binding of login_data_item: one working day of a staff member, its date, log-in and log-out
 * times and activity count in the four tagged text views.
 */
public class LoginDataItemBindingImpl extends StaffLoginBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public LoginDataItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four mapped text views go into StaffLoginBinding2's constructor, and every other
        // view parameter receives null.
        super(bindingComponent, root, 0, null, null, null, null, null,
                (TextView) bindings[1], null, null, null, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStaffLogin(StaffLoginData staffLogin) {
        // Stored before the flag is raised, so the pass started by the rebind request reads the
        // new record.
        this.staffLogin = staffLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // False for every id, so the record can be given only through setStaffLogin.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared in one locked step, so a flag raised by a setter during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null record leaves all four views showing whatever text they had before.
        StaffLoginData login = this.staffLogin;
        if ((dirtyFlags & 0x3L) != 0 && login != null) {
            TextViewBindingAdapter.setText(nameText, login.getDate());
            TextViewBindingAdapter.setText(roleText, login.getLoginTime());
            TextViewBindingAdapter.setText(emailText, login.getLogoutTime());
            // The count becomes text through String.valueOf; a count of 7 is shown as "7".
            TextViewBindingAdapter.setText(phoneText, String.valueOf(login.getTotalActivityCount()));
        }
    }
}
