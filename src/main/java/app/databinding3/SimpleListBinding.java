/*
 * Binds a list layout with a clickable text view and a RecyclerView. The adapter given as
 * locationItem is set on the list, and a click on the text calls onTaxSetCleared on the
 * TaxSetListener view model. The setters set dirty bits and request a rebind. executeBindings
 * applies the adapter on bit 2 or 4 and attaches the click listener on the full-rebind bit 4.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

public class SimpleListBinding extends ItemSelectionBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * No view is looked up by id; all three slots are views that the private constructor casts.
     */
    private static final SparseIntArray mViewsWithIds = null;
    private final View.OnClickListener mCallback57;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RecyclerView recyclerView1;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 selects the view model and id 116 the adapter; any other id returns false.
        if (12 == variableId) {
            setViewModel((TaxSetListener) variable);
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

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.recyclerView1 = (RecyclerView) bindings[2];
        this.recyclerView1.setTag((Object) null);
        setRootTag(root);
        this.mCallback57 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(TaxSetListener viewModel) {
        // Bit 1 drives no view; onViewClicked reads mViewModel on each click, so a new view model
        // applies from the next click.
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
        // Mask 6 means adapter bit 2 or full-rebind bit 4; with dirty 4 the listener is attached
        // and the adapter set in the same pass.
        long adapterDirtyFlags = 6 & dirtyFlags;
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback57);
        }
        if (adapterDirtyFlags != 0) {
            this.recyclerView1.setAdapter(recyclerAdapter);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the only listener is created with id 1; a null view
        // model makes the click do nothing.
        TaxSetListener viewModel = this.mViewModel;
        if (viewModel != null ? true : false) {
            viewModel.onTaxSetCleared();
        }
    }
}
