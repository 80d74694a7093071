/*
 * Binds a list layout that holds a swipe-refresh wrapper, a RecyclerView and two LinearLayouts
 * whose visibility follows the loading and empty Boolean variables. Each setter stores its value,
 * sets a bit in pendingFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits in one step and updates only the views whose bits were set. Bit 1
 * marks loading, bit 2 marks empty and bit 4, set by invalidateAll, marks everything, so masks 5
 * and 6 each select one view. The constructor ends with invalidateAll so that the first pass
 * applies both visibilities.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;

public class AssignmentListBinding2 extends ListRefreshBinding {
    private static final ViewDataBinding.IncludedLayouts keyTable = null;
    /**
     * Maps the RecyclerView's resource id to slot 3 of the array that mapBindings fills; slots 0
     * to 2 are found through the binding tags on the bound views.
     */
    private static final SparseIntArray idTable;

    static {
        idTable = new SparseIntArray();
        idTable.put(R.id.rv_assignment, 3);
    }

    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    /**
     * Starts with every bit set; the constructor replaces this with 4 through invalidateAll.
     */
    private long pendingFlags = -1;

    public AssignmentListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from root; the array size must cover the highest slot index in use,
        // here 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, keyTable, idTable));
    }

    private AssignmentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the refresh layout and slot 3 is the list.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.firstLayout = (LinearLayout) bindings[1];
        // Clears the binding tags used to locate these views once they have been captured.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone marks both views dirty, because masks 5 and 6
            // both include it.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (163 == variableId) {
            setLoading((Boolean) variable);
        } else if (61 == variableId) {
            setEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int empty2View = 0;
        int loadingView = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the same lock, so a setter that runs during this
            // pass sets bits for the next pass and its change is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Boolean loading = this.mLoading;
        Boolean empty = this.mEmpty;
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null Boolean into false, so a null loading hides firstLayout.
            // Example: setLoading(true) makes the flags 1, 1 & 5 is nonzero and firstLayout
            // becomes VISIBLE, while secondLayout is left alone because 1 & 6 is 0.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 5) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            loadingView = loadingValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            boolean emptyValue = ViewDataBinding.safeUnbox(empty);
            if ((dirtyFlags & 6) != 0) {
                if (emptyValue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // read empty ? View.VISIBLE : View.GONE
            empty2View = emptyValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5) != 0) {
            this.firstLayout.setVisibility(loadingView);
        }
        if ((dirtyFlags & 6) != 0) {
            this.secondLayout.setVisibility(empty2View);
        }
    }

}
