/*
 * Binds a queued scan row to a QueueItemViewModel. setViewModel stores the model, gives it a
 * reference to this binding, and schedules a pass that copies the model's title and status
 * drawable into the views. All five views go straight to RouteItemBinding's constructor in slot
 * order. A single bit, 0x1, serves both the setter and invalidateAll.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.RouteItemBinding;
import qr.queue.viewmodel.QueueItemViewModel;

/**
 * Binding of item_scan_multiple_item: one queued scan, its serial number as the title and its
 * status icon; the view model writes the status text itself when its loading ends.
 */
public class ItemScanMultipleItemBindingImpl extends RouteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemScanMultipleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the RelativeLayout root at 0, then the four child views in the order the
        // super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemScanMultipleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(QueueItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // This call comes before any null check, so viewModel must be non-null; the view model
        // keeps this binding so it can write to the views itself.
        viewModel.setBinding(this);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setViewModel, because the view model is this binding's only
            // input.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised; callers must use setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without keeping a copy, because with only one bit every pass
        // redraws everything.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no view model the views keep what they showed last; getStatus supplies the drawable
        // resource id for setImageResource.
        if (mViewModel != null) {
            titleText.setText(mViewModel.getTitle());
            iconView.setImageResource(mViewModel.getStatus());
        }
    }
}
