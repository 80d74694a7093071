/*
 * Binds a layout whose LinearLayout root holds a DecoratedBarcodeView found by id, and drives no
 * data into any view. The handler variable is accepted through setVariable but not stored, no
 * object is observed, and executeBindings only clears the dirty bit that invalidateAll set.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class QrScannerBinding extends BarcodeScannerBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes; the scanner fills slot 1 of the two slots mapBindings uses, and
        // the root is slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeScanner, 1);
    }

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public QrScannerBinding(DataBindingComponent fComponent, View root) {
        this(fComponent, root, ViewDataBinding.mapBindings(fComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The handler is accepted but not bound to any view.
    public void setHandler(app.feature.shared.common.list.page.ListPageListener handler) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 294 is reported as set even though setHandler keeps nothing; any other id returns
        // false.
        if (294 == variableId) {
            setHandler((app.feature.shared.common.list.page.ListPageListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // 0x2 is the only bit this binding ever sets, and it keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private QrScannerBinding(DataBindingComponent fComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false for every change.
        super(fComponent, root, 0
                , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
