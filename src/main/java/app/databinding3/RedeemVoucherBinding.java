/*
 * Holds a voucher redemption form: voucher name, cost label, a TextInputLayout with its cost
 * EditText, terms text, a redeem button and a progress bar. An included base_toolbar layout is
 * exposed as toolbarBinding. No variables are bound. The class keeps the toolbar binding in step
 * by handling its own dirty flags and then forwarding invalidateAll, hasPendingBindings and
 * executeBindings to it. The toolbar's change events count as local field 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elsavex.advmulia.R;
import com.google.android.material.textfield.TextInputLayout;

public class RedeemVoucherBinding extends ToolbarFormBinding3 {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots. The include sits inside slot 1, the LinearLayout kept as rootLayout, and its
        // binding lands in slot 2.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[]{"base_toolbar"}, new int[]{2}, new int[]{R.layout.base_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvVoucherName, 3);
        viewIdMap.put(R.id.tvCost, 4);
        viewIdMap.put(R.id.tilCost, 5);
        viewIdMap.put(R.id.etCost, 6);
        viewIdMap.put(R.id.tvTermsAndCondition, 7);
        viewIdMap.put(R.id.btnRedeem, 8);
        viewIdMap.put(R.id.progressBar, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public RedeemVoucherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private RedeemVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the RelativeLayout root, is passed as container. The LinearLayout that holds the
        // include is kept in this class as rootLayout.
        super(bindingComponent, root, 1, (ImageTextBinding2) bindings[2], (TextView) bindings[8], (RelativeLayout) bindings[0], (EditText) bindings[6], (ProgressBar) bindings[9], (TextInputLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ImageTextBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Asked only when the local flags are clear, so pending toolbar work on its own still
        // counts as pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the toolbar as well makes every full refresh reach the included layout.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Field id 0 sets bit 1 and returns true to request a rebind. Other ids are ignored.
     */
    private boolean onChangeToolbar(ImageTextBinding2 toolbar, int fieldId) {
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

        // Runs the toolbar's pending bindings after the local flags are cleared, since this layout
        // has no bindings of its own.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
