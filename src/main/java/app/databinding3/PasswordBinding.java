/*
 * Binds a form of two password fields, an error text for each, and a submit button under a root
 * relative layout. The public constructor gathers six slots: the root in slot 0 and the id-matched
 * views in slots 1 to 5. The private constructor passes the five views to the parent and keeps the
 * root. No data is bound, so executeBindings only clears the dirty flags and onFieldChange always
 * returns false.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PasswordBinding extends app.databinding3.SecondaryFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.new_password, 1);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.passwordError, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.new_password_confirm, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.passwordErrorConfirm, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.submit, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll drops the value to 1, and the
     * first executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout rootLayout;

    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order groups views by type, so slots go in as 1, 3, 2, 4, 5: both fields
        // first, then both error texts, then the button.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
