/*
 * Binds one tax set row: it shows the tax set's name in a TextView and sends a tap on the
 * LinearLayout container to a TaxSetListener. setTaxSet registers the model as observed local
 * field 0, stores it and sets bit 0, while setHandler stores the listener and sets bit 1; both
 * request a rebind. executeBindings reads the name when bit 0 or 2 is set and wires the click
 * listener on bit 2. onViewClicked then hands the current model to the handler.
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
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

public class TaxSetBinding3 extends TaxSetBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: tax set, bit 1: handler, bit 2: click listener
    private long mDirtyFlags = -1L;
    private final TextView taxNameView;
    private final android.view.View.OnClickListener clickListener;

    public TaxSetBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container root at 0 and the name TextView at 1; both static tables are
        // null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 goes to setTaxSet and 91 to setHandler; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            this.setTaxSet((TaxSetModel) variable);
            return true;
        } else if (91 == variableId) {
            this.setHandler((TaxSetListener) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TaxSetModel taxSet = this.mTaxSet;
        String taxName = null;
        // Mask 5 (binary 101) selects bits 0 and 2. After invalidateAll the mask is 4, and 4 & 5 =
        // 4, so the name is read and written even though the model did not change.
        long taxSetDirty = 5L & dirtyFlags;
        if (taxSetDirty != 0L) {
            boolean readTaxName = false;
            // With a null model the name stays null, and null is what reaches setText.
            boolean taxSetNotNull = taxSet != null;
            if (taxSetDirty != 0L) {
                if (taxSetNotNull) {
                    readTaxName = true;
                }

                if (readTaxName) {
                    taxName = taxSet.getTaxName();
                }
            }
        }

        // Only invalidateAll sets bit 2, so the listener is attached on that rebind and not on
        // every model change; bit 1 from setHandler needs no view work because the handler is read
        // at tap time.
        if ((dirtyFlags & 4L) != 0L) {
            this.mContainer.setOnClickListener(this.clickListener);
        }

        if (taxSetDirty != 0L) {
            TextViewBindingAdapter.setText(this.taxNameView, taxName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeTaxSet((TaxSetModel) object, fieldId);
        }
    }

    private boolean onChangeTaxSet(TaxSetModel taxSet, int fieldId) {
        // Only field id 0 marks bit 0, so a change reported by the model re-reads the name on the
        // next rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setTaxSet(TaxSetModel taxSet) {
        // Registered as local field 0, the id that onFieldChange checks before calling
        // onChangeTaxSet.
        this.updateRegistration(0, taxSet);
        this.mTaxSet = taxSet;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setHandler(TaxSetListener handler) {
        this.mItemSelection = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    private TaxSetBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        this.mContainer.setTag(null);
        this.taxNameView = (TextView) bindings[1];
        this.taxNameView.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the final field is set when executeBindings attaches it;
        // onViewClicked does not read the source id 1.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        TaxSetModel taxSet = this.mTaxSet;
        TaxSetListener handler = this.mItemSelection;
        boolean hasHandler = handler != null;

        // Without a handler the tap is dropped; a null model is still passed to the handler.
        if (hasHandler) {
            handler.onTaxSetSelected(taxSet);
        }
    }
}
