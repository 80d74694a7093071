/*
 * Binds an empty-state layout whose root is a LinearLayout container holding one view found by id,
 * and writes no values into its views. The public constructor has mapBindings collect two views
 * into an array. The private constructor hands them to ContainerBinding, clears the container's
 * tag and calls invalidateAll. The dirty mask that invalidateAll sets is cleared again by
 * executeBindings on the next rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;

public class EmptyStateBinding2 extends ContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image goes to array slot 1; slot 0 is the root, which is why the public constructor
        // asks mapBindings for 2 slots.
        sViewsWithIds.put(R.id.empty_image, 1);
    }

    public EmptyStateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 91 is taken, cast to the listener type, and a value of another type
        // throws ClassCastException; any other id returns false to show it was not handled.
        if (91 == variableId) {
            this.setHandler((PhotoPickerAdapter.PhotoActionListener) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void setHandler(PhotoPickerAdapter.PhotoActionListener handler) {

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (empty_image) and slot 0 (the root) are both cast to LinearLayout, so the layout
        // must use that type for both views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        this.mContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
