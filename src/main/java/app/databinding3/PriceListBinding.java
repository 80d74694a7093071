/*
 * Binds a price list row. Its recycler gets the object passed through setOrderModel as its
 * adapter, and a click on the icon goes to the listener passed through setOrderItemModel. The
 * click listener is created once in the constructor and attached during the first full rebind. It
 * reads the listener field when the click happens, so changing the listener needs no rebind. Bits
 * 0x1 and 0x2 track the two variables, and 0x4 means all bindings.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.listener.ClickListener;
import com.elsavex.advmulia.R;

public class PriceListBinding extends OrderItemBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The select button is the only view found by id, and it goes in slot 3. Slot 0 is the
        // root layout, slot 1 the icon and slot 2 the recycler, which makes four slots.
        viewsWithIds.put(R.id.selectPrice, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView priceRecycler;
    // listeners
    private final android.view.View.OnClickListener clickCallback;


    public PriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.priceRecycler.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 takes the row listener and id 32 the adapter, and any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (12 == variableId) {
            setOrderItemModel((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener) variable);
        }
        else if (32 == variableId) {
            setOrderModel((com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.PriceListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setOrderItemModel(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener OrderItemModel) {
        this.orderItemModel = OrderItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.PriceListAdapter OrderModel) {
        this.orderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.PriceListAdapter orderModel = this.orderModel;

        // The listener is attached only on the all-bindings bit, since the clickCallback field is
        // final. For example, setOrderModel leaves the flags at 0x2. Then 0x2 & 0x4 = 0, so the
        // listener is left alone, while 0x2 & 0x6 = 0x2, so the adapter is set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(clickCallback);
        }
        // The 0x1 bit from setOrderItemModel is in neither mask, because that listener is read in
        // onViewClicked and is never pushed into a view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.priceRecycler.setAdapter(orderModel);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same object.
        com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener orderItemModel = this.orderItemModel;
        boolean orderItemModelJavaLangObjectNull = false;



        orderItemModelJavaLangObjectNull = (orderItemModel) != (null);
        // If no listener is set, the click is dropped without any effect.
        if (orderItemModelJavaLangObjectNull) {



            orderItemModel.onPriceListDismiss(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItemModel
        flag 1 (0x2L): orderModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
