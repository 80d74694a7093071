/*
 * Binds a project list screen whose CoordinatorLayout root and six id-mapped views (app bar,
 * toolbar, progress layout, search field, frame and action button) go to the base class. Variable
 * id 111 is routed to setPresenter, and one observable slot is reserved for a StatusPagedRequest
 * whose whole-object change sets bit 0x1. executeBindings only clears the dirty bits, so no view
 * values are written.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.request.StatusPagedRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProjectListBinding2 extends AppBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The six view ids get slots 1 to 6 of the seven-slot mapping array; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.toolbar_pmv_list, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.edt_search_project_management, 4);
        viewsWithIds.put(R.id.frameLayout_project, 5);
        viewsWithIds.put(R.id.fab_pmv, 6);
    }

    /**
     * Bit 0x1 marks an observed presenter change and 0x2 a full invalidate; starting at -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinatorRoot;
    public ProjectListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 111, after the cast and the call to setPresenter; any other id
        // returns false.
        if (111 == variableId) {
            setPresenter((StatusPagedRequest) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ProjectListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observation slot 0, whose changes onFieldChange routes to
        // onViewModelChanged.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (EditText) bindings[4],
                (FloatingActionButton) bindings[6], (FrameLayout) bindings[5], (LinearLayout) bindings[3],
                (Toolbar) bindings[2]);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((StatusPagedRequest) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(StatusPagedRequest viewModel, int fieldId) {
        // Only field id 0, the whole object, marks the binding dirty; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setPresenter(StatusPagedRequest presenter) {}
}
