/*
 * Concrete binding for a layout whose NestedScrollView root holds a LinearLayout, a TextView and a
 * RecyclerView, all handed to ListScreenBinding. It has no bound variables and observes no fields.
 * After construction schedules a rebind, executeBindings only clears the dirty flags, and the
 * views keep whatever was set on them elsewhere.
 */
package app.databinding3;

import android.view.View;

public class QuestionListBinding
        extends ListScreenBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 to 3. Slot 0 holds the root, so four slots are requested below.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.elsavex.advmulia.R.id.linear_layout_question, 1);
        viewIds.put(com.elsavex.advmulia.R.id.headerEventInput, 2);
        viewIds.put(com.elsavex.advmulia.R.id.listQuestion, 3);
    }

    public QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed to the parent as its scroll container, which is why the
        // tag is then cleared through mScrollContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mScrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
