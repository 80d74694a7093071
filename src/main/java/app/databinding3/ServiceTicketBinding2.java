/*
 * Concrete binding for a searchable list screen with progress, empty and main views under a
 * ConstraintLayout root. The constructor maps seven slots, passes the six tagged views to
 * SearchBinding in its parameter order, and clears the root's tag. There are no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ServiceTicketBinding2 extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers are the indices the constructor reads. Slot 0 holds the root, which
        // is why seven slots are mapped for six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressViewOnProgressServiceTicket, 1);
        sViewsWithIds.put(R.id.progressBar5, 2);
        sViewsWithIds.put(R.id.emptyViewOnProgressServiceTicket, 3);
        sViewsWithIds.put(R.id.mainViewOnProgressServiceTicket, 4);
        sViewsWithIds.put(R.id.mainDataRecyclerView, 5);
        sViewsWithIds.put(R.id.editTextSearch, 6);

    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ServiceTicketBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
private ServiceTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is search field 6, empty view 3, list 5, main view 4, progress bar 2, progress
        // view 1. If a slot's view does not match its cast type, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
