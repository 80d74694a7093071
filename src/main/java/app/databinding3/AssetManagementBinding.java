/*
 * Binds an AssetManagementModel to three text views inside a LinearLayout row, and rewrites their
 * text when the model is replaced or reports a change. The constructor finds the views through
 * mapBindings, then calls invalidateAll to schedule the first pass. setAssetModel and
 * onChangeModel set a dirty bit. executeBindings reads and clears the bits under the lock, then
 * pushes the model's asset name, model type and client asset type into the views. All flag access
 * goes through synchronized(this), so a change that arrives during a binding pass is kept for the
 * next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;

public class AssetManagementBinding extends AssetDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views with ids are located through these slots. Slot 0 is the root, and slots 1 to 3 are
        // not listed here, so they are found by their binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_asset, 4);
        viewIdMap.put(R.id.txt_asset_type, 5);
        viewIdMap.put(R.id.txt_asset_mdl, 6);
        viewIdMap.put(R.id.line_separator, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the model changed, and bit 2 means everything must be rebound.
     */
    private long dirtyFlags;

    public AssetManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private AssetManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[4], (View) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 marks every bit dirty, but invalidateAll below narrows it to bit 2 before any pass
        // runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 340 is the same id that setAssetModel announces through notifyPropertyChanged.
            // Any other id is rejected with false.
            case 340:
                this.setAssetModel((AssetManagementModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setAssetModel(@Nullable AssetManagementModel assetModel) {
        // Registers the model as observable under local field 0, so its change events reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, assetModel);
        this.assetModel = assetModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((AssetManagementModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the model dirty and returns true, which asks for a rebind. Other field
     * ids are ignored.
     */
    private boolean onChangeModel(AssetManagementModel model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        String assetName = null;
        String clientAssetTypeName = null;
        String modelTypeName = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AssetManagementModel assetModel = this.assetModel;
        // Mask 3 covers both bits. After invalidateAll, dirty is 2 and 2 & 3 = 2, so the texts are
        // rewritten even if no model was ever set.
        long modelDirty = dirty & 3L;
        // With a null model the three strings stay null, so the views are cleared instead of
        // keeping their old text.
        if (modelDirty != 0L && assetModel != null) {
            clientAssetTypeName = assetModel.getClientAssetTypeName();
            modelTypeName = assetModel.getModelTypeName();
            assetName = assetModel.getAssetName();
        }

        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, assetName);
            TextViewBindingAdapter.setText(this.subtitleText, modelTypeName);
            TextViewBindingAdapter.setText(this.valueText, clientAssetTypeName);
        }

    }
}
