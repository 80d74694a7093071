/*
 * Writes a ProgressPopupDialog's title and description into two text views during a rebind.
 * setViewModel and invalidateAll both set the single dirty bit 1. executeBindings clears the flags
 * and writes both texts only if that bit was set and a view model is present. No observable is
 * registered, because the superclass gets zero listener slots and onFieldChange returns false, so
 * later changes inside the dialog object appear only after another setViewModel or invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.progress.ProgressPopupDialog;

/**
 * Binds the dialog's title and description to the two text views.
 */
public class TitleDescriptionBindingImpl extends HeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle goes to slot 1 and tvDescription to slot 2, while slot 0 is the root container. The
     * superclass receives slot 2 before slot 1, so this order has to match its constructor
     * parameters.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
    }

    private long mDirtyFlags;

    public TitleDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private TitleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Only the root container had a binding tag to clear; the two text views are found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProgressPopupDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Unlike the setters of the other bindings, this one sends no property-change
        // notification; it only marks the bit and schedules the rebind.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressPopupDialog viewModel = this.mViewModel;
        // With a null view model nothing is written, so the views keep their previous text instead
        // of being cleared.
        if ((dirtyFlags & 1L) != 0L && viewModel != null) {
            TextViewBindingAdapter.setText(this.titleText, viewModel.getTitle());
            TextViewBindingAdapter.setText(this.subtitleText, viewModel.getDescription());
        }
    }
}
