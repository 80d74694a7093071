/*
 * Concrete binding that maps a ten-slot view tree and keeps slot 0 as the root. It hands slots 1
 * to 9 to ButtonBarBinding as its button, image button, image, five text views and app bar. It
 * binds no variables, so invalidateAll only marks one dirty bit and requests a rebind, and
 * executeBindings just clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_planogram_instruction: the root view and the views of ButtonBarBinding, found by the tags binding_1 to binding_9. It binds no expressions of its own.
 */
public class PlanogramBinding2 extends ButtonBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public PlanogramBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root and indexes 1 to 9 are the nine views the superclass
        // keeps. Both lookup tables are null, so mapBindings finds the views by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlanogramBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot. A mismatch in the layout throws
        // ClassCastException here, when the binding is built.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (AppBarLayout) bindings[9]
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
