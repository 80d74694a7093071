/*
 * Binds an included panel layout: mapBindings puts the root LinearLayout in slot 0 and the view
 * with id multiScanView in slot 1. No expression or variable is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

/**
 * Binding of the core layout advo_scan_info, included by the scanner screen. No variables.
 */
public class ScanInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id to its slot in the bindings array; the 2 passed to mapBindings is this one
        // entry plus the root.
        sViewsWithIds.put(R.id.multiScanView, 1);
    }

    public final View multiScanView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ScanInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.multiScanView = (View) bindings[1];
        // The root is kept as mboundView0 only so its tag can be cleared; it is not exposed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now; when this binding is
        // contained in another, the request goes to the outer binding.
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
