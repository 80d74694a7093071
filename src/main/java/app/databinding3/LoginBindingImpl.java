/*
 * Binds the login form layout, which has no binding variables or expressions. It only locates the
 * form views by id and hands them to FormBinding3. The dirty-flag cycle still runs, but
 * executeBindings just clears the flag and never writes to a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.edittext.AdvoEditText;
import com.obroza.ui.text.AdvoTextBody;
import com.elsavex.advmulia.R;

public class LoginBindingImpl extends FormBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids of the six form views and their fixed slots 1 to 6; slot 0 is the root
        // CoordinatorLayout.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.companyId, 1);
        viewsWithIds.put(R.id.username, 2);
        viewsWithIds.put(R.id.password, 3);
        viewsWithIds.put(R.id.rememberMe, 4);
        viewsWithIds.put(R.id.btnSubmit, 5);
        viewsWithIds.put(R.id.forgetPassword, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public LoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. The slots are passed out of numeric
        // order (5, 1, 6, 3, 4, 2), following the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (AdvoButtonPrimary) bindings[5]
            , (AdvoEditText) bindings[1]
            , (AdvoTextBody) bindings[6]
            , (AdvoEditText) bindings[3]
            , (AppCompatCheckBox) bindings[4]
            , (AdvoEditText) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit so hasPendingBindings reports true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound, so the pass only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
