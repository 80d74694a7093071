/*
 * Holds a sales detail screen's toolbar, back button, title and order list under a constraint
 * layout root, found by id and passed to the superclass. No data is bound, so each binding pass
 * only clears mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SalesDetailBinding2 extends ImageButtonRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids fill slots 1 to 4 and the root is slot 0, hence the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbarSalesDetail, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.textView25, 3);
        sViewsWithIds.put(R.id.recViewSalesOrder, 4);
    }

    /**
     * Begins at -1 with every bit set, so a pending pass is reported until invalidateAll sets 1
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public SalesDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private SalesDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the back button (slot 2), the list (4), the
        // title (3), then the app bar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind it requests comes after the root tag and field are
        // set.
        invalidateAll();
    }

}
