/*
 * Shows an order history entry as two texts: titleText gets the description and subtitleText gets
 * the order number. The view with id status goes to the base class as an ImageView and is not
 * bound. setSelectModel registers the order as observed field 0, and onChangeOrderItem maps its
 * change events to dirty bits that executeBindings tests before calling each getter. The bits are
 * 0x1 for the whole order, 0x2 for the order number, 0x4 for the description and 0x8 for a full
 * invalidate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.history.HistoryOrder;

public class OrderStatusItemBinding extends SelectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the status view is located by id, at slot 3. Slots 1 and 2 are filled from view
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.status, 3);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;

    public OrderStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks 0xb and 0xd, so an invalidate refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Id 8 is the only accepted variable. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setSelectModel((com.elsavex.advoticssalesforce.components.history.HistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectModel(com.elsavex.advoticssalesforce.components.history.HistoryOrder SelectModel) {
        // Registration comes before the field is stored, so change events from the previous order
        // stop once the new one is set. Passing null only unregisters.
        updateRegistration(0, SelectModel);
        this.selectModel = SelectModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((com.elsavex.advoticssalesforce.components.history.HistoryOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(HistoryOrder OrderItem, int fieldId) {
        // Field id 0 means the whole order changed, so both texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelDescription = null;
        com.elsavex.advoticssalesforce.components.history.HistoryOrder orderModel = this.selectModel;
        java.lang.String orderModelOrderNo = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // For a null order both strings stay null, and both text views are emptied.
                if ((dirtyFlags & 0xdL) != 0 && orderModel != null) {
                    // read orderModel.description
                    orderModelDescription = orderModel.getDescription();
                }

                if ((dirtyFlags & 0xbL) != 0 && orderModel != null) {
                    // read orderModel.orderNo
                    orderModelOrderNo = orderModel.getOrderNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, after setSelectModel the flags are 0x1, which passes both 0xd and 0xb,
            // so both texts are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderModelDescription);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderModelOrderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): orderModel.orderNo
        flag 2 (0x4L): orderModel.description
        flag 3 (0x8L): null
    flag mapping end*/
}
