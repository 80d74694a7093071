/*
 * Binds one text label. setText stores the string and sets the single dirty bit, and
 * executeBindings copies it to the TextView on the next pass. invalidateAll uses the same bit 0x1,
 * so a full rebind and a text change take the same path.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of selected_attribute_value_item: the label that shows one chosen value.
 */
public class TextValueBinding extends LabelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The label's lookup tag is cleared after it is found, just as the root's is.
        this.mTextView.setTag(null);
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
        // Always false, so the text reaches the view only through setText.
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // setText does not touch the view itself; the label keeps its old text until the scheduled
        // pass runs or executePendingBindings is called.
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Also runs on the first pass after construction, because invalidateAll sets this bit.
            // A null mText is passed straight to TextView.setText, which shows an empty label.
            mTextView.setText(mText);
        }
    }
}
