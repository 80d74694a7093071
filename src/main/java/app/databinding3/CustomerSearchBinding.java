/*
 * Binding for a customer-search layout that binds no variables; it only locates its views and
 * passes them to RefreshRecyclerBindingBase. Four views are mapped: the root at slot 0 and three
 * id-only views at slots 1 to 3 through sViewsWithIds. Because there are no expressions,
 * executeBindings only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.elsavex.advmulia.R;

public class CustomerSearchBinding extends RefreshRecyclerBindingBase {

    private static final IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids to binding-array slots. The static block fills it once at class load, before
	 * any constructor calls mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout_emptyCustomer, 1);
        sViewsWithIds.put(R.id.button_search_db, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

	// values
	private long mDirtyFlags = -1;

    public CustomerSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomerSearchBinding(DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        // The 0 means nothing is observed. Slots follow sViewsWithIds: 2 is the search button, 1
        // the empty layout and 3 the list, while 0 is the root, which is the SwipeRefreshLayout.
        super(bindingComponent, root, 0,
                (AdvoButtonPrimary) bindings[2],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        // Clears the binding tag on the root, the only tagged view.
        this.swipeRefresh.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
