/*
 * Binds a QR redeem layout made of a barcode view, a free-text entry and a cancel button, and
 * holds a ManualSubmitListener as the scanner variable. The cancel button's click listener is
 * attached on the rebind that follows invalidateAll. On each click, onViewClicked passes the
 * clicked view to whichever scanner is current at that moment. Dirty bit 0x1 marks a new scanner
 * and 0x2 a full invalidation.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RedeemQrBinding extends app.databinding3.BarcodeScanBinding2 implements app.binding.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2; slot 0 (the container) and slot 1 (the cancel button) are found by
        // binding tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(com.elsavex.advmulia.R.id.redeem_qr_layout, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.redeem_qr_view, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.redeem_freetext_layout, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.redeem_or_label, 5);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.redeem_freetext, 6);
    }

    private long mDirtyFlags = -1L;

    /**
     * Built in the constructor with this binding as its callback and id 1, and reused on every
     * rebind.
     */
    private final View.OnClickListener mcallback0;

    public RedeemQrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 294 is accepted; the value is cast to ManualSubmitListener, so a
        // non-null value of another type throws ClassCastException.
        if (294 == variableId) {
            setScanner((qr.listeners.ManualSubmitListener) variable);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    private RedeemQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
        );
        this.cancelButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mcallback0 = new app.binding.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setScanner(qr.listeners.ManualSubmitListener scanner) {
        // The scanner is not registered as observable, so only a new setScanner call marks it
        // dirty.
        this.mViewModel = scanner;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener. A setScanner call sets 0x1 alone and needs no view
        // change, since the click reads the scanner when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mcallback0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        qr.listeners.ManualSubmitListener scanner = this.mViewModel;
        // scanner != null
        boolean scannerJavaLangObjectNull = false;


        // sourceId is not checked, and with no scanner set the click is dropped.
        scannerJavaLangObjectNull = (scanner) != (null);
        if (scannerJavaLangObjectNull) {


            scanner.onManualSubmit(callbackArg_0);
        }
    }
}
