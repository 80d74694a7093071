/*
 * Concrete binding for a layout with an AppBarLayout, Toolbar, title TextView, ImageButton,
 * EditText, two LinearLayouts and a RecyclerView. All of these are passed to ToolbarListBinding,
 * while the ConstraintLayout root is kept here. It writes to no view: executeBindings only clears
 * the dirty flags. setVariable accepts one id and routes its value to setSearchQuery.
 */
package app.databinding3;

import android.view.View;

public class SearchToolbarBinding2
        extends ToolbarListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The eight ids fill slots 1 to 8 and the root takes slot 0, giving the nine slots requested
     * below.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.elsavex.advmulia.R.id.appbar, 1);
        viewIds.put(com.elsavex.advmulia.R.id.toolbar, 2);
        viewIds.put(com.elsavex.advmulia.R.id.toolbar_title, 3);
        viewIds.put(com.elsavex.advmulia.R.id.imageButtonClose, 4);
        viewIds.put(com.elsavex.advmulia.R.id.mainContainer, 5);
        viewIds.put(com.elsavex.advmulia.R.id.search, 6);
        viewIds.put(com.elsavex.advmulia.R.id.progress, 7);
        viewIds.put(com.elsavex.advmulia.R.id.itemList, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private SearchToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order: 1, 4, 8,
        // 5, 7, 6, 2, 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh flag in this class is 0x2, bit 1; no code here sets bit 0.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-String value for id 110 throws ClassCastException at
        // the cast.
        if (110 == variableId) {
            setSearchQuery((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchQuery(String SearchQuery) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can re-mark this binding dirty through a field
        // change.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
