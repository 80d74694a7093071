/*
 * Holds the views of an asset summary layout without binding any data to them. mapBindings finds
 * the root and ten child views, the latter by the ids in viewIdMap, and the constructor hands them
 * to SummaryItemBinding. setVariable, onFieldChange and executeBindings only return a fixed result
 * or clear the single dirty bit, so this class never writes view content.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class AssetDetailBinding3 extends SummaryItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public AssetDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 is the root, indexes 1 to 10 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private AssetDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange can return false
        // for every change.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it only marks the binding as pending until the first
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the bits is all that makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        // The constructor's casts rely on these slot numbers, e.g. slot 1 must hold the ImageView
        // img_asset and slot 10 the TextView txt_chk_status, or construction throws
        // ClassCastException.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_asset, 1);
        viewIdMap.put(R.id.txt_asset_name_title, 2);
        viewIdMap.put(R.id.txt_asset_type, 3);
        viewIdMap.put(R.id.txt_value_asset_type, 4);
        viewIdMap.put(R.id.txt_asset_model, 5);
        viewIdMap.put(R.id.txt_value_asset_model, 6);
        viewIdMap.put(R.id.txt_asset_condition, 7);
        viewIdMap.put(R.id.txt_value_asset_condition, 8);
        viewIdMap.put(R.id.img_chk_status, 9);
        viewIdMap.put(R.id.txt_chk_status, 10);
    }
}
