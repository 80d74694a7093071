/*
 * Binds a Bluetooth scan panel. The RecyclerView gets the adapter supplied as locationItem, and
 * the action button and an image view forward clicks to a BluetoothCallback. Each setter stores
 * its value, sets a dirty bit and requests a rebind; executeBindings then applies only the parts
 * whose bits are set. The click listeners are created once in the constructor, attached on the
 * full rebind that invalidateAll starts, and read the current view model at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.bluetooth.callback.BluetoothCallback;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class BluetoothScanBinding extends ListPanelBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Only the views at slots 4 to 10 are listed here; slots 0 to 3 are the root, list, button and
     * image that the private constructor casts.
     */
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    /**
     * Bit 1 is the view model, bit 2 the adapter and bit 4 a full rebind; the field starts with
     * every bit set.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    static {
        mViewsWithIds.put(R.id.headerLayout, 4);
        mViewsWithIds.put(R.id.found_layout, 5);
        mViewsWithIds.put(R.id.not_found_layout, 6);
        mViewsWithIds.put(R.id.image_bluetooth_not_found, 7);
        mViewsWithIds.put(R.id.line, 8);
        mViewsWithIds.put(R.id.title, 9);
        mViewsWithIds.put(R.id.sub_title, 10);
    }

    public BluetoothScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 selects the view model and id 116 the adapter; an object of the wrong type for
        // either id throws ClassCastException from the cast.
        if (12 == variableId) {
            setViewModel((BluetoothCallback) variable);
        } else if (116 != variableId) {
            return false;
        } else {
            setLocationItem((RecyclerAdapter) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private BluetoothScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Button) bindings[3], (RelativeLayout) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[10], (TextView) bindings[9]);
        this.recyclerView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Id 2 goes to actionButton and id 1 to mboundView1, matching the branches in onViewClicked.
        this.mCallback44 = new ClickListener(this, 2);
        this.mCallback45 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(BluetoothCallback viewModel) {
        // No view reads the view model in executeBindings, so bit 1 only triggers a rebind; a new
        // value still takes effect because onViewClicked reads mViewModel on each click.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLocationItem(RecyclerAdapter locationItem) {
        this.mLocationItem = locationItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerAdapter recyclerAdapter = this.mLocationItem;
        // Mask 6 is adapter bit 2 or full-rebind bit 4, so the adapter is set on the first bind
        // and after each setLocationItem; for example dirty 2 gives 2 & 6 = 2.
        if ((dirtyFlags & 6) != 0) {
            this.recyclerView.setAdapter(recyclerAdapter);
        }
        // Listeners are attached only on a full rebind, because the two callback objects never
        // change after construction.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback44);
            this.mboundView1.setOnClickListener(this.mCallback45);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Source 1 calls onDismiss with the clicked view and source 2 calls onRefresh; any other
        // id, or a null view model, does nothing.
        switch (sourceId) {
            case 1:
                BluetoothCallback viewModel = this.mViewModel;
                if (!(viewModel != null ? true : false)) {
                    break;
                } else {
                    viewModel.onDismiss(callbackArg_0);
                    break;
                }
            case 2:
                BluetoothCallback viewModel2 = this.mViewModel;
                if (!(viewModel2 != null ? true : false)) {
                    break;
                } else {
                    viewModel2.onRefresh();
                    break;
                }
        }
    }
}
