/*
 * Wires the supply-store creation dialog's app bar, stepper, container, toolbar and title text
 * into StepperAppBarBinding's fields, and tracks an enabled flag. setEnabled stores the value,
 * marks bit 0x1 and requests a rebind. executeBindings writes nothing to the views; it only clears
 * the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of dialog_supply_store_creation_input: the root view and the views of StepperAppBarBinding, found by the tags binding_1 to binding_5. It binds no expressions of its own.
 */
public class DialogSupplyStoreCreationInputBinding extends StepperAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bit 0x1 marks a new enabled value and 0x2 a full rebind. executeBindings clears both without
     * inspecting them.
     */
    private long mDirtyFlags = -1;

    public DialogSupplyStoreCreationInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five superclass views at 1 to 5, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSupplyStoreCreationInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ElsavexStepperLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // setVariable returns false for every id, so the flag can only be set through setEnabled.
        return false;
    }

    @Override
    public void setEnabled(Boolean value) {
        this.enabled = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
