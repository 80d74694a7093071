/*
 * Shows or hides the stepper container from one Boolean variable. setValue stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings then reads the value once and sets the container
 * to VISIBLE for true and to GONE for false or null. The constructor calls invalidateAll, so the
 * first pass applies the current value.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class StepperBinding extends StepperLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by id; slot 1, the stepper container, has a binding expression
        // and is located by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar7, 2);
        sViewsWithIds.put(R.id.mainStepperLayout, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mainLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout stepperContainer;

    public StepperBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.stepperContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.stepperContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation reapplies the visibility.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 211 is the only variable id accepted; a value that is not a Boolean fails the cast
            // with a ClassCastException.
            if (211 == variableId) {
                setValue((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setValue(@androidx.annotation.Nullable java.lang.Boolean Value) {
        this.mValue = Value;
        synchronized(this) {
            // The bit is set under the lock, and before requestRebind, so the scheduled pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so a setValue that runs during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = mValue;
        int valueViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean valueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(value);
            if((dirtyFlags & 0x3L) != 0) {
                if(valueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // value ? View.VISIBLE : View.GONE
                valueViewGONEViewVISIBLE = ((valueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setValue(true) shows the container. setValue(false) hides it with GONE rather than
            // INVISIBLE, so it takes no space in the layout.
            this.stepperContainer.setVisibility(valueViewGONEViewVISIBLE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setValue or invalidateAll can schedule a
        // pass.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): value is false
        flag 3 (0x8L): value is true
    flag mapping end*/
}
