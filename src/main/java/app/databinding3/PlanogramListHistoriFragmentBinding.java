/*
 * Concrete binding that locates eight views by resource id and passes them to SwipeListBinding6 as
 * search field, refresh layout, list and five layouts. It keeps the root in slot 0. With no
 * variables it tracks only a single dirty bit: the constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elsavex.advmulia.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binding of planogram_list_histori_fragment: search field, refreshable list, header, filter and
 * footer. It binds no expressions of its own.
 */
public class PlanogramListHistoriFragmentBinding extends SwipeListBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. The static block
     * runs once when the class loads, before any constructor uses the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
        sViewsWithIds.put(R.id.layoutHeader, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.layoutFilter, 7);
        sViewsWithIds.put(R.id.layoutFooter, 8);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public PlanogramListHistoriFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, plus the eight ids listed above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlanogramListHistoriFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers of the id table, so a changed view type or a reordered
        // id fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (SwipyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
