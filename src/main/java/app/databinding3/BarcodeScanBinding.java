/*
 * Wraps a scanner screen whose root ConstraintLayout holds a toolbar, back and flash icons, a
 * title, a BarcodeView and an included bottom_dialog_scan layout, which is exposed as
 * contentBinding. The class binds no variables of its own. Its work is to keep the included
 * binding in step, so invalidateAll, hasPendingBindings and executeBindings each handle the local
 * dirty flags and then forward to contentBinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;
import com.bobekos.bobek.scanner.BarcodeView;

public class BarcodeScanBinding extends BarcodeScannerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;


    private long dirtyFlags;

    static {
        // Seven slots. The include at root slot 0 goes into slot 1 and is built from
        // bottom_dialog_scan, which the constructor casts to SectionHeaderBinding.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"bottom_dialog_scan"}, new int[]{1}, new int[]{R.layout.bottom_dialog_scan});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.ivFlash, 5);
        viewIdMap.put(R.id.barcodeView, 6);
    }

    public BarcodeScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private BarcodeScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the included binding's change events, which
        // onFieldChange handles under id 0.
        super(bindingComponent, root, 1, (BarcodeView) bindings[6], (SectionHeaderBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (Toolbar) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeScanBinding((SectionHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early on a local change, so the included binding is asked only when this
            // binding has no local changes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the child as well makes the first pass, and any full refresh, rebind the
        // included layout too.
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field id 0 sets bit 1 and returns true. Other ids are ignored.
     */
    private boolean onChangeScanBinding(SectionHeaderBinding scanBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Clears the flags first and then runs the included binding's pending work, which is the
        // only binding this layout does.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
