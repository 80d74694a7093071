/*
 * Binds a layout made of a root LinearLayout and one button. mapBindings finds the button by ID at
 * slot 1 and hands it to the superclass. There are no variables or observed fields, so the dirty
 * flag only tracks whether the first binding pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obroza.ui.button.AdvoButtonDanger;
import com.elsavex.advmulia.R;

public class ExitButtonBinding extends DangerButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnExit, 1);
    }

    public ExitButtonBinding(DataBindingComponent bindingComponent, View view) {
        // 2 is the array size: the root at slot 0 and the button at slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID by returning true and keeps nothing.
        return true;
    }

    private ExitButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable fields, because this layout registers none.
        super(bindingComponent, view, 0
                , (AdvoButtonDanger) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
