/*
 * Wraps a filter screen under a constraint layout root: an app bar, a title, a reset text, a back
 * image, a list of attribute keys and the buttonTerapkanFilter button. The binding stores no data;
 * executeBindings clears the dirty flags, and invalidateAll sets them to 1 and requests a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class FilterAttributeBinding extends RecyclerToolbarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 6 and the root takes slot 0, so the array from mapBindings has 7
        // entries.
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.buttonReset, 3);
        sViewsWithIds.put(R.id.imageButtonBack, 4);
        sViewsWithIds.put(R.id.recViewAttributeKeys, 5);
        sViewsWithIds.put(R.id.buttonTerapkanFilter, 6);
    }

    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public FilterAttributeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FilterAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonReset is cast to TextView, not Button, and goes second; the view in slot 3 must be
        // a TextView or the cast fails during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind request covers a complete binding.
        invalidateAll();
    }

}
