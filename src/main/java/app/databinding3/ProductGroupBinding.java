/*
 * Binds a product group header that has only a root ConstraintLayout and a name TextView. It
 * passes both to ConstraintItemBinding2 and binds no data. The dirty-flag overrides set a single
 * bit on invalidateAll and clear it in executeBindings, so hasPendingBindings is true only between
 * those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProductGroupBinding extends ConstraintItemBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The name view takes slot 1, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_product_group_name, 1);
    }

    public ProductGroupBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: the root and the name text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ProductGroupBinding.sIncludes, ProductGroupBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ProductGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is cast to the root ConstraintLayout and slot 1 to the name TextView, in the
        // order ConstraintItemBinding2 expects.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag once mapBindings has used it to place the view in its slot.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
