/*
 * Binds a supplier store row: the customer name, sub-channel and address of a SupplyStoreModel go
 * into three text views, while the photo and check images are handed to SupplyStoreBinding.
 * setStore registers the model as observed slot 0, stores it and marks bit 0 dirty, and later
 * model changes reach onFieldChange and set the same bit. invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then rewrites all three texts
 * whenever either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

public class SupplierStoreItemBinding extends SupplyStoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        SparseIntArray localSparseIntArray = sViewsWithIds;
        // Only the two images are mapped by id; slots 1 to 3 are the text views, which mapBindings
        // fills from the layout's binding tags.
        localSparseIntArray.put(R.id.supplierPhoto, 4);
        localSparseIntArray.put(R.id.supplierCheck, 5);
    }

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public SupplierStoreItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Six slots are needed: the root, three texts and two images.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
    }

    private SupplierStoreItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 1, (RelativeLayout) paramArrayOfObject[0], (ImageView) paramArrayOfObject[5], (ImageView) paramArrayOfObject[4]);
        // Clearing these tags drops the binding markers once the views are captured, and
        // setRootTag then stores this binding on the root.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) paramArrayOfObject[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) paramArrayOfObject[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) paramArrayOfObject[3];
        this.mboundView3.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onChangeModel(SupplyStoreModel paramSupplyStoreModel, int paramInt) {
        if (paramInt == 0)
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SupplyStoreModel supplyStoreModel = this.mStore;
        // bit 0: store changed, bit 1: full invalidation
        long l3 = l2 & 3L;
        String customerName = null;
        String address = null;
        String subChannel = null;
        // A null store still writes null to all three texts instead of keeping the previous
        // store's values.
        if (l3 != 0L) {
            if (supplyStoreModel != null) {
                address = supplyStoreModel.getAddress();
                customerName = supplyStoreModel.getCustomerName();
                subChannel = supplyStoreModel.getSubChannel();
            }
            TextViewBindingAdapter.setText(this.mboundView1, customerName);
            TextViewBindingAdapter.setText(this.mboundView2, subChannel);
            TextViewBindingAdapter.setText(this.mboundView3, address);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeModel((SupplyStoreModel) object, fieldId);
    }

    @Override
    public void setStore(SupplyStoreModel paramSupplyStoreModel) {
        // Registers the new store at local slot 0, replacing any earlier registration, so only its
        // changes reach onFieldChange.
        updateRegistration(0, paramSupplyStoreModel);
        this.mStore = paramSupplyStoreModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that the variable with id 134 changed, then requests a
        // rebind to apply bit 0.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 134 is accepted; any other id returns false, so the caller knows this binding
        // has no such variable.
        if (134 != variableId)
            return false;
        setStore((SupplyStoreModel) variable);
        return true;
    }
}
