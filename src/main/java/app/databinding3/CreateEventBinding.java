/*
 * Binds a fixed layout that has no data expressions. The constructor has mapBindings collect the
 * root and ten id-tagged views into an 11-slot array, passes slots 1 to 10 to the superclass as
 * typed view fields, and keeps slot 0 as the root. The dirty flag only records whether a first
 * binding pass has run: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CreateEventBinding extends ListScreenBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. The slot numbers must match
     * the indices read in the private constructor; for example R.id.buttonSbmt goes to slot 10,
     * which is cast to Button.
     */
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.refreshText, 5);
        sViewsWithIds.put(R.id.emptyEvent, 6);
        sViewsWithIds.put(R.id.mMainView, 7);
        sViewsWithIds.put(R.id.container_create_event, 8);
        sViewsWithIds.put(R.id.optList, 9);
        sViewsWithIds.put(R.id.buttonSbmt, 10);
    }

    private final android.widget.LinearLayout mRoot;

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public CreateEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreateEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 0 is the count of observed local fields, so no object is registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapBindings, so the view's tag is
        // free once mapping is done.
        this.mRoot.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
