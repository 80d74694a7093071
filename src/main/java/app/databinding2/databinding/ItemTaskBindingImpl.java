/*
 * Maps the task row's four views into ConstraintItemBinding's fields and clears their mapping
 * tags. The dirty flag tracks only whether a pass is pending, because no variable or expression
 * feeds it.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ConstraintItemBinding;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;

/**
 * Binding of item_task: the row, its status icon, the task title and the time. It binds no
 * expressions of its own; TaskAdapter fills the views.
 */
public class ItemTaskBindingImpl extends ConstraintItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, in the order the super constructor takes them: the ConstraintLayout root,
        // the image view, the heading text and the body text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AdvoTextH3) bindings[2], (AdvoTextBody) bindings[3]);
        // Clears each view's mapping tag once the view is held in a field.
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.headingText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the full-refresh marker; nothing else sets a bit.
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
        // No variable ids are recognised, so the answer is always false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and leaves every view as the adapter last set it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
