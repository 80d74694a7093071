/*
 * Holds the views of a dialog under a RelativeLayout root, all found by id: a close control, a
 * title, username and phone number inputs with their error texts, and a submit button. No
 * variable, observable or expression is bound. setVariable stores nothing, onFieldChange ignores
 * every change, and executeBindings only clears the dirty bit.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class UsernamePhoneDialogBinding extends app.databinding3.InputFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 1 to 7 and the root is slot 0, which gives the slot count of 8
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.usernameError, 4);
        sViewsWithIds.put(R.id.phoneNumber, 5);
        sViewsWithIds.put(R.id.phoneNumberError, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public UsernamePhoneDialogBinding(DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; it keeps hasPendingBindings true until the next
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private UsernamePhoneDialogBinding(DataBindingComponent fComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the view arguments are the slots from the
        // id table.
        super(fComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (com.obroza.ui.text.AdvoTextOverline) bindings[6]
                , (com.obroza.ui.button.AdvoButtonPrimary) bindings[7]
                , (com.obroza.ui.text.AdvoTextH3) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (com.obroza.ui.text.AdvoTextOverline) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
