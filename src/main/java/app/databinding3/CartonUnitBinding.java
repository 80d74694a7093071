/*
 * Binds a form laid out in a ConstraintLayout that shows a product code and name, with two edit
 * fields for carton and unit counts. The constructor resolves eight views by id through
 * mapBindings and passes them to the ContentFormBinding superclass. No values are bound, so a
 * binding pass does nothing except clear the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class CartonUnitBinding extends ContentFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these ids start at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at start, so a binding counts as pending until the constructor's
     * invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tvSKU, 1);
        viewIdMap.put(R.id.tvProductName, 2);
        viewIdMap.put(R.id.horizontalLine, 3);
        viewIdMap.put(R.id.tvLabelCarton, 4);
        viewIdMap.put(R.id.etCarton, 5);
        viewIdMap.put(R.id.verticalLine, 6);
        viewIdMap.put(R.id.tvLabelUnit, 7);
        viewIdMap.put(R.id.etUnit, 8);
    }

    public CartonUnitBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: the root plus the eight ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private CartonUnitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are registered, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (EditText) bindings[5],
                (EditText) bindings[8],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[6]);
        // Clears the marker tag on the root once mapBindings has found the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views, so the pass only clears the state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because this binding has no variable
        // to update.
        boolean variableSet = true;
        return variableSet;
    }
}
