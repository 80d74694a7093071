/*
 * Finds the scan-list row's position text, item text and delete icon by view id and exposes them
 * as public fields for callers to fill. No expression is bound: invalidateAll and executeBindings
 * only set and clear a single dirty bit.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavex.advmulia.R;

/**
 * Binding of item_scan_item: the root view. It binds no expressions of its own.
 */
public class ItemScanItemBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with the array slot mapBindings fills; slot 3 holds the
        // ivDelete view, which becomes the icon field. Changing an index here changes which
        // constructor cast receives which view.
        sViewsWithIds.put(R.id.tvPosition, 1);
        sViewsWithIds.put(R.id.tvItem, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
    }

    public final TextView tvPosition;
    public final TextView tvItem;
    public final ImageView icon;

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ItemScanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // Only the root's mapping tag is cleared; the three child views are found through their
        // ids.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPosition = (TextView) bindings[1];
        this.tvItem = (TextView) bindings[2];
        this.icon = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no setters, the single bit 0x1 serves only as the full-refresh marker.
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
        // The layout declares no variables, so generic callers get false for every id.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; the views keep whatever callers wrote into them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
