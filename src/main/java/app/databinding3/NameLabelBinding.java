/*
 * Binding that shows one name string in a text view inside a linear root layout. setName, or
 * setVariable with id 135, stores the value, sets dirty bit 1 and requests a rebind. The framework
 * later calls executeBindings, which takes and clears mDirtyFlags under the lock and writes the
 * name into nameView. Construction maps two views, clears their tags and calls invalidateAll so
 * the first pass binds everything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameLabelBinding extends NameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 1 means
     * the name changed and bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final TextView nameView;

    public NameLabelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array. The private constructor reads slot 0 as the root
        // layout and slot 1 as the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean valid = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A non-String value throws ClassCastException at the cast.
        if (135 == variableId) {
            setName((String) value);
        } else {
            valid = false;
        }

        return valid;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // The property id matches the one setVariable accepts, so observers of this binding see
        // the change before the rebind runs.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    private NameLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, so the text is written even if setName is never
        // called.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String name = this.name;

        // Mask 3 covers both the setter bit and the full-rebind bit. For example, after
        // construction flags is 2, 2 & 3 = 2, so the text is set even while name is still null.
        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
