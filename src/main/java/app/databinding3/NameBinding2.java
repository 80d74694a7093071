/*
 * Binds one title string to a TextView. setTitle stores the string in the inherited mValue field,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then copies mValue into nameText. Bit
 * 0x2 marks a full invalidation, and either bit triggers the text update.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NameBinding2 extends BaseStringBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the layout has no ID-only views: mapBindings finds both the root and the text
     * view by itself.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private final TextView nameText;
    private long mDirtyFlags = -1L;

    public NameBinding2(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root layout and nameText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 148 is the title variable ID; any other ID leaves the text unchanged and returns false.
        if (148 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x2 is the full-invalidation bit; it is inside the 0x3 mask, so the first pass sets
            // the text even before setTitle is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private NameBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    public void setTitle(@Nullable java.lang.String Text) {
        // Stored in the inherited mValue field, which executeBindings reads.
        this.mValue = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the title property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.mValue;
        // For example, setTitle("A") leaves 0x1, and 0x1 & 0x3 is nonzero, so "A" is written. A
        // null title is passed to setText as null as well.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, Text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
