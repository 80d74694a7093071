/*
 * Holds the root view of list_asset_item_chb and the text view with id label_val_text, both mapped
 * into a two-slot array when the binding is constructed. The constructor clears the root's plain
 * tag, records the root and then invalidates, so one pass of executeBindings is scheduled. That
 * pass writes to no view and only clears the dirty flag, after which hasPendingBindings reports
 * false until invalidateAll runs again.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.elsavex.advmulia.R;

/**
 * Binding of list_asset_item_chb: the root view and the value text of one listed answer. It binds
 * no expressions of its own.
 */
public class ListAssetItemChbBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Sends the view with this id to slot 1 of the mapped array, which the constructor casts
        // to TextView for valueText.
        sViewsWithIds.put(R.id.label_val_text, 1);
    }

    public final TextView valueText;

    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the single
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ListAssetItemChbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListAssetItemChbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText = (TextView) bindings[1];
        // Attaches this binding to the root under a keyed tag, kept apart from the plain tag
        // cleared above, so the binding can later be found from the view.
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
