/*
 * Binds one string label to the text of a radio button. setLabel stores the value, sets bit 1 of
 * mDirtyFlags and requests a rebind. executeBindings clears the flags and writes the label
 * whenever bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public class ChoiceItemBinding extends RadioLabelBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mRoot;
    
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is looked up by id; both slots, the root and the radio button, are found through
        // their binding tags.
        sViewsWithIds = null;
    }

    public ChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean status = true;
        if (167 == variableId) {
            setLabel((String) object);
        } else {
            status = false;
        }
        return status;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask, so the label is written even when setLabel was
            // never called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    
    private ChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false and setLabel does not call updateRegistration.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setLabel call racing with this
            // pass leaves bit 1 set for the next pass.
            mDirtyFlags = 0;
        }
        String Label = this.label;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, Label);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
