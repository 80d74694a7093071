/*
 * Binds the sent-module screen. mapBindings collects the root and two tagged views, and the
 * LinearLayout and TextView go to ItemBinding2; the only variable is a SubmitListener. setItem
 * sets bit 0x1 and invalidateAll sets 0x2; each then requests a rebind, and executeBindings
 * rewires the click when either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import warranty.listener.SubmitListener;

/**
 * Binding of activity_module_is_sent: the root view and the views of ItemBinding2, found by the tags binding_1 to binding_2. The container calls the item's onSubmit.
 */
public class SubmitButtonBinding extends ItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Stays -1 until the constructor calls invalidateAll, so the binding reports pending work from
     * the start.
     */
    private long mDirtyFlags = -1;

    public SubmitButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, the container at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubmitButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It is kept apart from setItem's 0x1, and
            // executeBindings tests 0x3 so that either bit triggers the same wiring.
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
        // Returns false for every id, so the item can be set only through setItem and not through
        // the generic variable path.
        return false;
    }

    @Override
    public void setItem(SubmitListener value) {
        this.mItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This only schedules executeBindings; the listener reaches the view on the next binding
        // pass, not here.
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
            // The flags are copied and cleared under the lock, so a setItem arriving during the
            // view updates sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The container is the screen's button: a click hands it to the listener's onSubmit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The field is read once so that the null check and the method reference use the same
            // listener.
            final SubmitListener item = mItem;
            // A null item removes the click handler. Otherwise item::onSubmit captures this
            // listener, and a later setItem replaces it on the following pass.
            mContainer.setOnClickListener(item == null ? null : item::onSubmit);
        }
    }
}
