/*
 * Shows one discount set as a clickable row. The name text comes from
 * DiscountSetModel.getDiscountName, and a tap on the container reports the set to a
 * DiscountSetListener. The model is registered as observable slot 0, so its changes set the same
 * dirty bit as setDiscountSet, and executeBindings rereads the name only when that bit or the
 * full-rebind bit is set. The tap goes through a ClickListener that calls back onViewClicked,
 * which reads the variables at tap time rather than at bind time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

public class DiscountSetItemBinding extends DiscountSetBinding2 implements ClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    
    private final TextView nameView;
    /**
     * Created once in the constructor, with this binding as the callback and the id 1. It is
     * attached to the container only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    
    /**
     * Bits are 0x1 for the discount set (also set by its observable changes), 0x2 for the listener
     * and 0x4 for a full rebind.
     */
    private long dirtyFlags = -1;
    
    public DiscountSetItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 91 go to the discount-set and listener setters. Any other id returns false,
        // telling the caller the variable was not handled.
        if (8 == variableId) {
            setDiscountSet((DiscountSetModel) variable);
        } else if (91 == variableId) {
            setDetailModel((DiscountSetListener) variable);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs afterwards sets
            // a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscountSetModel discountSet = this.discountSet;
        String discountSetGetDiscountName = null;
        // Mask 0x5 covers the model bit and the full-rebind bit. After invalidateAll (0x4) or
        // setDiscountSet (0x1) the name is rewritten, but after setDetailModel alone (0x2) it is
        // not, because the listener is never shown.
        long discountSetDirtyFlag = 0x5 & dirtyFlags;
        if (discountSetDirtyFlag != 0) {
            
            if (discountSet != null) {
                discountSetGetDiscountName = discountSet.getDiscountName();
            }
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (discountSetDirtyFlag != 0) {
            // A null discount set writes a null name, which clears the text.
            TextViewBindingAdapter.setText(this.nameView, discountSetGetDiscountName);
        }
    }
    
    private DiscountSetItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // A local field count of 1 reserves the single observable slot that setDiscountSet fills
        // with updateRegistration(0, ...).
        super(bindingComponent, view, 1, (LinearLayout) views[0]);
        this
            .container.setTag(null);
        this.nameView = (TextView) views[1];
        this.nameView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first pass has a listener to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setDiscountSet(DiscountSetModel discountSet) {
        // Observes the new model in slot 0 in place of the previous one, so only the current set's
        // changes mark the row dirty.
        updateRegistration(0, discountSet);
        this.discountSet = discountSet;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void setDetailModel(DiscountSetListener detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClicked(int viewId, View view) {
        // Both variables are read when the tap happens, so a listener set after the last rebind
        // still receives it. Without a listener the tap is ignored, and a null set is passed on as
        // null.
        DiscountSetModel discountSet = this.discountSet;
        DiscountSetListener detailModel = this.detailModel;
        boolean detailModelJavaLangObjectNull = false;
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            detailModel.onDiscountSetSelected(discountSet);
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDiscountChange((DiscountSetModel) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only field id 0 marks the name dirty. Other field ids return false and leave the flags
     * unchanged.
     */
    private boolean onDiscountChange(DiscountSetModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    
}
