/*
 * Binds the bill-and-invoice screen. Construction finds the root and ten tagged views and passes
 * them to BillInvoiceBinding. setEnabled and setViewModel store their values and set dirty bits
 * 0x1 and 0x2, and invalidateAll sets 0x4. A rebind that sees the view-model bit or the
 * full-rebind bit routes the button's clicks to the listener's onSubmit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.listener.BillActionListener;

/**
 * Binding of activity_bill_and_invoice_2: the root view and the views of BillInvoiceBinding, found by the tags binding_1 to binding_10. The button submits through the view model.
 */
public class BillInvoiceBinding2 extends BillInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * Bits: 0x1 enabled, 0x2 view model, 0x4 full rebind; -1 is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public BillInvoiceBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root and the ten tagged views at indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BillInvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match BillInvoiceBinding's constructor; the three RecyclerViews at
        // slots 6 to 8 share a type, so their order is not checked by the casts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (Spinner) bindings[9]
                , (Button) bindings[10]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values are set only through the typed setters; every id passed here is rejected.
        return false;
    }

    @Override
    public void setEnabled(Boolean value) {
        this.enabled = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setViewModel(BillActionListener value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so a setter running concurrently still leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Example: setEnabled alone gives 0x1, and 0x1 & 0x6 is 0, so the listener is left as it
        // was; setViewModel gives 0x2, which passes the check.
        if ((dirtyFlags & 0x6L) != 0) {
            // Captured in a final local, so clicks reach the listener that was current at bind
            // time; a null view model removes the click listener.
            final BillActionListener listener = viewModel;
            this.button.setOnClickListener(listener == null ? null : v -> listener.onSubmit(v));
        }
    }
}
