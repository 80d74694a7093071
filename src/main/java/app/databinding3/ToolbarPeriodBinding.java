/*
 * Binding for a toolbar layout that holds two spinners, a text view and a button, with no bound
 * variables. It maps six views and passes five of them to the ToolbarFormBinding2 superclass. Its
 * executeBindings only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ToolbarPeriodBinding extends ToolbarFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 5 of the six-slot mapped array. Slot 0 is the root
        // ConstraintLayout, read by position.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.spinnerBulanAwal, 2);
        sViewsWithIds.put(R.id.spinnerTahunAwal, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.buttonKonfirmasiPeriode, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ToolbarPeriodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no view is rewritten. It keeps hasPendingBindings true
            // until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    private ToolbarPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is the button, first spinner, second spinner, text view and toolbar,
        // taken from slots 5, 2, 3, 4 and 1.
        super(bindingComponent, root, 0, (Button) bindings[5], (Spinner) bindings[2], (Spinner) bindings[3], (TextView) bindings[4], (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets mDirtyFlags to 0.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
