/*
 * Binds a ConstraintLayout list screen to its parent binding, with no variables. The screen has an
 * error panel with an image and texts, an app bar with back and filter buttons, a search field, a
 * SwipyRefreshLayout around a RecyclerView, and a progress bar. The constructor maps thirteen
 * slots, passes twelve views on, clears the root tag and calls invalidateAll. executeBindings then
 * only resets the dirty flag; no view state is set from data here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SalesListBinding2 extends SearchListBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout and the twelve ids fill slots 1 to 12, which is why
     * mapBindings is given 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.imageViewError, 2);
        sViewsWithIds.put(R.id.textViewError, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
        sViewsWithIds.put(R.id.toolbarSalesDetail, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.textView25, 7);
        sViewsWithIds.put(R.id.editTextSearch, 8);
        sViewsWithIds.put(R.id.swipyRefreshLayoutRefreshList, 9);
        sViewsWithIds.put(R.id.recViewListSales, 10);
        sViewsWithIds.put(R.id.progressBarLoadingList, 11);
        sViewsWithIds.put(R.id.filterButton, 12);
    }

    /**
     * -1 keeps hasPendingBindings true from construction until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public SalesListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SalesListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve views go in the parent's parameter order: for example, slot 6, the back
        // ImageButton, comes first and slot 5, the AppBarLayout, comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.Button) bindings[12]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, any id is acknowledged and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is only one thing to rebind, and executeBindings
            // clears it without reading it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
