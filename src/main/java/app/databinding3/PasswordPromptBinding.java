/*
 * Binds a password prompt whose RelativeLayout root and four id-mapped views are passed to the
 * base class; it declares no variables and observes nothing. invalidateAll sets one dirty bit and
 * executeBindings only clears it, so no view values are written.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PasswordPromptBinding extends ActionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The four view ids get slots 1 to 4 of the five-slot array that mapBindings returns; slot 0
     * is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_close, 1);
        viewsWithIds.put(R.id.editText_password, 2);
        viewsWithIds.put(R.id.passwordLoginError, 3);
        viewsWithIds.put(R.id.btn_next, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    public PasswordPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PasswordPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; the views are taken by slot index, so their order here
        // differs from the id table above.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[4], (EditText) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
