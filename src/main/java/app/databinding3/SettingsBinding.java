/*
 * Exposes a settings layout under a linear root, found by id: three preference frames, a bluetooth
 * label and a clearData row. Nothing is bound from data, so executeBindings only resets the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class SettingsBinding extends LinearTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5 with the root at 0, which is why 6 is given to mapBindings.
        sViewsWithIds.put(R.id.camera_switch_preference, 1);
        sViewsWithIds.put(R.id.sound_switch_preference, 2);
        sViewsWithIds.put(R.id.tv_bluetooth, 3);
        sViewsWithIds.put(R.id.bluetooth_switch_preference, 4);
        sViewsWithIds.put(R.id.clearData, 5);
    }

    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: the bluetooth frame (slot 4), the camera frame (1), the
        // clearData row (5), the sound frame (2), then the label from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once the root field is set and tagged, so the first requested pass sees a complete
        // binding.
        invalidateAll();
    }

}
