/*
 * Binds a barcode layout: a toolbar with back image, title and flash image above a barcode view,
 * all under a root constraint layout. The public constructor maps six slots: the root in slot 0
 * and the id-matched views in slots 1 to 5. The private constructor passes the five views to the
 * parent and keeps the root. There are no variables, so executeBindings has nothing to write and
 * only clears the flags.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScannerBinding3 extends app.databinding3.ToolbarBarcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsavex.advmulia.R.id.toolbar, 1);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ivBack, 2);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.tvTitle, 3);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.ivFlash, 4);
        sViewsWithIds.put(com.elsavex.advmulia.R.id.barcodeView, 5);
    }

    /**
     * All bits are set at first, then the value becomes 1 after invalidateAll; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScannerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private ScannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, not slot order: slot 5 (the barcode view) goes
        // first, then slots 2, 4, 1 and 3.
        super(bindingComponent, root, 0
                , (com.bobekos.bobek.scanner.BarcodeView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
