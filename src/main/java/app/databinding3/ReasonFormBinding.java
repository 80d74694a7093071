/*
 * Concrete binding for a reason form: a ScrollView root containing a toolbar, a text input and a
 * submit button, mapped into four slots and handed to ToolbarFormBinding. The layout declares no
 * variables, so the dirty flag only records that one pass is pending between invalidateAll and
 * executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ReasonFormBinding extends ToolbarFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textInputLayoutAlasan, 2);
        sViewsWithIds.put(R.id.buttonSubmit, 3);

    }
    // views
    private final android.widget.ScrollView rootScroll;

    /**
     * The initial -1 keeps the binding dirty until the first executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public ReasonFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
private ReasonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in reverse order: button 3, input 2, toolbar 1. The view
        // tagged with the input-layout id is cast to EditText, so the view with that id must be an
        // EditText or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );

        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
