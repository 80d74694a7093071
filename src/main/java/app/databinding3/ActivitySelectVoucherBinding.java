/*
 * Binds activity_select_voucher for HeaderListBinding2. The eight-slot array from mapBindings is
 * passed, slots 1 to 7 in order, to the superclass constructor. Construction then clears the
 * root's plain tag, attaches the binding to the root and invalidates; executeBindings only clears
 * this class's flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

/**
 * Binding of activity_select_voucher: the root view and the views of HeaderListBinding2: the included base_toolbar header in slot 1, the others found by the tags binding_2 to binding_7. It binds no expressions of its own.
 */
public class ActivitySelectVoucherBinding extends HeaderListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The root includes the base_toolbar header in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root view, index 0, and its binding goes into slot 1
        // for the base_toolbar layout id; IncludedLayouts is sized 8 to match the count given to
        // mapBindings.
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ActivitySelectVoucherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySelectVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageTextBinding2) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
        // False for every id, as no variable is declared here.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this class's own flag is reset.
            mDirtyFlags = 0;
        }
    }
}
