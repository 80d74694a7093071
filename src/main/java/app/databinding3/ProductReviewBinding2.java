/*
 * Concrete binding that finds six views by resource id, passes them to AppBarBinding2 (app bar,
 * two fragment frames, toolbar, title and subtitle) and keeps the root in slot 0. setModel stores
 * a checkout view model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings only clears the flags, so no view here depends on the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pos.viewmodel.PosCheckoutViewModel;
import com.elsavex.advmulia.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_payment: the root view and the views of AppBarBinding2, found by id. It binds no expressions of its own.
 */
public class ProductReviewBinding2 extends AppBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled in a static block when the class loads. Each id's number is its slot in the array
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.price_input_fragment, 2);
        sViewsWithIds.put(R.id.product_review_fragment, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.toolbar_subtitle, 6);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ProductReviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, and the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setModel(PosCheckoutViewModel model) {
        this.model = model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
    }
}
