/*
 * Binding for a scanned-history layout with no variables; it maps four views and passes them to
 * FrameContainerBindingBase. The FrameLayout root is slot 0, and refreshLayout, rvScannedHistory
 * and lytEmpty are id-mapped to slots 1, 2 and 3. executeBindings only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;

public class ScannedHistoryBinding extends FrameContainerBindingBase {

    private static final IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvScannedHistory, 2);
        sViewsWithIds.put(R.id.lytEmpty, 3);
    }

	// values
	private long mDirtyFlags = -1;

    public ScannedHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScannedHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base class takes the views in a different order from the slots: 0 is the frame
        // container, 3 lytEmpty, 1 refreshLayout and 2 rvScannedHistory.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        // frameContainer is the root (slot 0), so this clears the root's binding tag.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void invalidateAll() {
        synchronized(this) {
                // There are no expressions, so one bit is enough; it keeps hasPendingBindings true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // There are no variables to set, and true is returned for any id.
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
