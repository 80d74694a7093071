/*
 * Binds one bill-and-invoice row: the row's radio button shows a distributor's name. Setting
 * variable id 8 stores the Distributor, sets the dirty flag and schedules a rebind. The rebind
 * then writes the name to the button.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.Distributor;

/**
 * Binding of bill_and_invoice_item: the row's radio button shows the distributor (variable 8) by name.
 */
public class BillAndInvoiceItemBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Found with findViewById by resource id in the constructor, not through the bindings array.
     */
    private final RadioButton nameButton;
    private Distributor distributor;
    /**
     * A single bit, 0x1, marks both a full rebind and a new distributor.
     */
    private long mDirtyFlags = -1;

    public BillAndInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BillAndInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.nameButton = root.findViewById(R.id.rbSubdistri);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted; any other id returns false, so the caller can try another
        // binding.
        if (variableId != 8) {
            return false;
        }
        // The cast throws ClassCastException if id 8 is given an object that is not a Distributor.
        this.distributor = (Distributor) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are not checked, so every pass rewrites the text; a null distributor leaves
        // whatever text the button already shows.
        if (distributor != null) {
            nameButton.setText(distributor.getName());
        }
    }
}
