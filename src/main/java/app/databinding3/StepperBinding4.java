/*
 * Binds a LinearLayout root around a stepper layout and hands the stepper to StepperBinding3. With
 * no variables or observed fields, its dirty flags only record whether the full invalidation
 * queued in the constructor has been applied.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;

public class StepperBinding4 extends StepperBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The main container is slot 1, with slot 0 holding the root.
        sViewsWithIds.put(R.id.mainContainer, 1);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public StepperBinding4(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Two slots are needed: the root and the main container.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
    }

    private StepperBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // No observed fields. Slot 1 must be an ElsavexStepperLayout, or the cast fails at
        // inflation.
        super(paramDataBindingComponent, paramView, 0, (ElsavexStepperLayout) paramArrayOfObject[1]);
        this.rootLayout = (LinearLayout) paramArrayOfObject[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; it is set under the lock before the rebind is requested
            // outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
