/*
 * Binds a scanner screen made of a BarcodeView and two included layouts, whose bindings are built
 * during mapBindings and exposed as toolbar and infoLayout. Each child is registered with
 * setContainedBinding, so invalidating, checking and executing this binding fans out to both
 * children in turn. The screen itself binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;

/**
 * Binding of the core layout advo_scan_activity: the scanner view, the included toolbar (back and
 * flash buttons) and the included info panel (multi-scan view). No variables.
 */
public class ScannerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root FrameLayout in 0, the toolbar and info includes in 1 and 2, and
        // scannerView in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that both includes sit directly under slot 0, the root; mapBindings builds each
        // child binding from the given layout id and stores it in slot 1 or 2.
        sIncludes.setIncludes(0,
            new String[] {"advo_scan_toolbar", "advo_scan_info"},
            new int[] {1, 2},
            new int[] {R.layout.advo_scan_toolbar, R.layout.advo_scan_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 3);
    }

    public final ScanToolbarBinding toolbar;
    public final ScanInfoBinding infoLayout;
    public final BarcodeView scannerView;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public ScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (ScanToolbarBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests are routed here and its
        // work runs as part of this binding's executeBindings.
        setContainedBinding(this.toolbar);
        this.infoLayout = (ScanInfoBinding) bindings[2];
        setContainedBinding(this.infoLayout);
        this.scannerView = (BarcodeView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        return toolbar.hasPendingBindings() || infoLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
        // Runs any pending work of the children after this binding's flags are cleared, the
        // toolbar first and then infoLayout.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }
}
