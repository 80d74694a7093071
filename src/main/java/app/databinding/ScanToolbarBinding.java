/*
 * Binds a toolbar layout whose two image buttons are found by id and exposed as backButton and
 * flashButton, while the root LinearLayout is kept privately. There are no variables, so the dirty
 * flag only records whether an empty binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Binding of the core layout advo_scan_toolbar, included by the scanner screen. No variables.
 */
public class ScanToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads: backButton from
        // slot 1, flashButton from slot 2.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.flashButton, 2);
    }

    public final ImageView backButton;
    public final ImageView flashButton;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ScanToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScanToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.flashButton = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, so a plain assignment is enough; it also replaces the
            // all-bits value set at construction.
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
        // Returns false for every id because the layout declares no variables, so setting one by
        // id has no effect.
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
