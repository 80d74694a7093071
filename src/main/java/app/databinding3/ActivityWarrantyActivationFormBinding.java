/*
 * Binds the warranty activation form layout. Construction walks the view tree once to find the
 * root and twenty tagged views, then passes the twenty to the FormBinding4 constructor in a fixed
 * order. No variables or observable fields are bound, so the only state after construction is the
 * dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_warranty_activation_form: the root view and the views of FormBinding4, found by the tags binding_1 to binding_20. It binds no expressions of its own.
 */
public class ActivityWarrantyActivationFormBinding extends FormBinding4 {

    /**
     * Both lookup tables are null, so mapBindings finds every view by its binding tag alone, with
     * no included layouts and no id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * flag this class uses.
     */
    private long mDirtyFlags = -1;

    public ActivityWarrantyActivationFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 21 array slots hold the root at index 0 and the twenty tagged views at indexes 1 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityWarrantyActivationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow FormBinding4's parameter order, and each cast throws
        // ClassCastException if the view found at that tag has another type; localFieldCount 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (Button) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[5]
                , (RecyclerView) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (Spinner) bindings[9]
                , (TextView) bindings[10]
                , (EditText) bindings[11]
                , (RelativeLayout) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (Spinner) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EditText) bindings[19]
                , (Spinner) bindings[20]
                );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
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
            // True from construction until the first executeBindings clears the flag.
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
            // There are no expressions to apply, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
