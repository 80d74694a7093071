/*
 * Supplies the views of a planogram list screen to the base class and has no bindable variables,
 * so its binding pass only clears the dirty flag. mapBindings fills nine slots: the root at slot 0
 * through its tag and the other eight by id. The constructor then clears the root's tag and
 * schedules one pass, after which hasPendingBindings reports false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class PlanogramListBinding extends BasePlanogramBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 1 to 8 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        viewsWithIds.put(R.id.mMainView, 1);
        viewsWithIds.put(R.id.editTextSearch, 2);
        viewsWithIds.put(R.id.planogramSmipyRefresh, 3);
        viewsWithIds.put(R.id.recviewPlanogramInProgress, 4);
        viewsWithIds.put(R.id.viewNoPlanogram, 5);
        viewsWithIds.put(R.id.buttonTidakAdaAktivitasPlanogram, 6);
        viewsWithIds.put(R.id.mProgressView, 7);
        viewsWithIds.put(R.id.foatingActionButtonListPlanogram, 8);
    }

    public PlanogramListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing the value; no view here depends on a variable.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed; the constructor declares 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, and clearing the flags is what makes hasPendingBindings return false
        // after a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private PlanogramListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order; slot 0 is kept here as the root
        // ConstraintLayout.
        super(bindingComponent, root, 0, (Button) bindings[6], (EditText) bindings[2], (FloatingActionButton) bindings[8], (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (SwipyRefreshLayout) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
