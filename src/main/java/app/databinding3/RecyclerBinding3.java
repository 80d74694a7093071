/*
 * Concrete binding for a layout whose root is a single recycler view, with no variables and no
 * observed fields. Its dirty-flag word only records that a pass is due, and executeBindings clears
 * the word without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding3 extends RecyclerBinding2{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view comes from its tag in slot 0, with no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the only value that invalidateAll writes here.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBinding3(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1
                , sIncludes, sViewsWithIds));
    }

    private RecyclerBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The one mapped view is handed to the superclass; its tag is then cleared and the root
        // tag set before the first pass is queued.
        super(_bindingComponent, _root, 0, (RecyclerView) _bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound. Clearing the word under lock is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
