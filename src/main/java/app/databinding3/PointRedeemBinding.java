/*
 * Binds a points-redeem layout that contains an included toolbar binding and has no variables of
 * its own. The class tracks only its own dirty flag, and it passes invalidation, pending checks
 * and execution through to the toolbar binding. The form views are mapped once and handed to the
 * parent class.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class PointRedeemBinding extends InputFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 matches the slot count given to mapBindings; the included base_toolbar sits inside
        // the root at index 0, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tilPoint, 3);
        sViewsWithIds.put(R.id.etPoint, 4);
        sViewsWithIds.put(R.id.lytPointInfo, 5);
        sViewsWithIds.put(R.id.tvTotalPoint, 6);
        sViewsWithIds.put(R.id.tvPointInfo, 7);
        sViewsWithIds.put(R.id.tvTotalRedeem, 8);
        sViewsWithIds.put(R.id.btnRedeem, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // included layout
    private final ImageTextBinding2 includedToolbar;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes its values rebind together with this binding.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings during this pass instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    private PointRedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed objects, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.EditText) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.ProgressBar) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        this.includedToolbar = (ImageTextBinding2) bindings[1];
        // Registers the toolbar as a child binding, so lifecycle and rebinding set on this binding
        // can reach it.
        setContainedBinding(includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PointRedeemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
}
