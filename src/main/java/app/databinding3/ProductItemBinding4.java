/*
 * Binds an order item row in which an observable OrderItem model drives the text of the unit and
 * carton edit texts. setModel registers the model as observable slot 0, so its property changes
 * arrive through onFieldChange and onChangeModel, which turn them into dirty bits. executeBindings
 * takes and clears those bits under the lock, then rewrites only the edit texts whose bits are
 * set. Bit 0x1 means the model was replaced or reported a whole-object change. Bits 0x2 and 0x4
 * come from field ids 301 and 76, and 0x8 comes from invalidateAll.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding4 extends app.databinding3.BillAndInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 8. Slots 0 to 2 (layoutItem, etUnit, etCarton) are located
        // by binding tag, and their tags are cleared below.
        sViewsWithIds.put(com.elsavex.advmulia.R.id.product, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.progress, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.container, 5);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.unitWrapper, 6);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.cartonWrapper, 7);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.remove_item, 8);
    }

    private long mDirtyFlags = -1L;

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setModel((com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, covered by both the 0xb and 0xd masks, so both edit
            // texts are rewritten.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, for the single observable model slot. The arguments follow the
        // parent's parameter order, so slot 2 (etCarton) comes first and slot 1 (etUnit) comes
        // near the end.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.etCarton.setTag(null);
        this.layoutItem.setTag(null);
        this.etUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the variable value on {@code model}.
     *

     * @param model The value.
     */
    @Override
    public void setModel(com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem model) {
        // Unregisters any previous model from slot 0 and listens on the new one; a null model only
        // drops the registration.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 8 changed, then schedules the rebind
        // that applies bit 0x1.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem OrderItem, int fieldId) {
        // Field id 0 signals that the whole object changed, so it maps to the same bit as
        // replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id is ignored: no bit is set, and false tells the caller nothing
        // changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringValueOfCarton = null;
        java.lang.String stringValueOfUnit = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem model = this.mModel;

        // 0xf covers every bit this binding uses, so a pass with no bits set does no reads.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1, so the unit text is rebuilt on field 301 but not on field
            // 76.
            if ((dirtyFlags & 0xbL) != 0) {
                // read String.valueOf(model != null ? model.unit : 0)
                stringValueOfUnit = java.lang.String.valueOf(((model) != (null)) ? (model.getUnit()) : (0));
            }
            // 0xd is 0x8, 0x4 and 0x1, so carton text is rebuilt on field 76 but not on field 301.
            // For example, a field 76 change sets only 0x4 and leaves etUnit untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                // read String.valueOf(model != null ? model.cartonQuantity : 0)
                stringValueOfCarton = java.lang.String.valueOf(((model) != (null)) ? (model.getCartonQuantity()) : (0));
            }
        }

        // A null model still reaches this point, and both texts become "0" because each ternary
        // falls back to the literal 0.
        if ((dirtyFlags & 0xdL) != 0) {

            // etCarton shows the carton value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarton, stringValueOfCarton);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // etUnit shows the unit value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, stringValueOfUnit);
        }
    }
}
