/*
 * Wraps a service ticket list screen with progress, empty and main regions, a progress bar, a
 * list, a search field and a floating action button. Views are found by id and passed to the
 * superclass; no data is bound, so executeBindings only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ServiceTicketListBinding extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids give slots 1 to 7 and the root is slot 0, so mapBindings builds 8 entries;
        // each slot's view must match the cast used for it in the private constructor.
        sViewsWithIds.put(R.id.progressViewOnProgressServiceTicket, 1);
        sViewsWithIds.put(R.id.progressBar5, 2);
        sViewsWithIds.put(R.id.emptyViewOnProgressServiceTicket, 3);
        sViewsWithIds.put(R.id.mainViewOnProgressServiceTicket, 4);
        sViewsWithIds.put(R.id.mainDataRecyclerView, 5);
        sViewsWithIds.put(R.id.editTextSearch, 6);
        sViewsWithIds.put(R.id.floatingActionButton, 7);
    }

    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public ServiceTicketListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        // Sets the flags to 1 under the same lock that hasPendingBindings and executeBindings use,
        // so they see a consistent value.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ServiceTicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in superclass order: the search field (slot 6) first, then the
        // empty view, the action button, the list, the main view, the progress bar, and finally
        // the progress region from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
