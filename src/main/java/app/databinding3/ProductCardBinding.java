/*
 * Maps a product card's image, name and price views and hands them, with the card root, to
 * AbstractProductCardBinding. There are no variables or expressions, so the dirty flag only
 * records whether the first, empty binding pass has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;

public class ProductCardBinding extends AbstractProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from ids; slot 0 is the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_price, 3);
    }

    private long mDirtyFlags = -1L;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, image first and card second, not in slot
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the root was found by tag, so only its tag needs clearing.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the first pass as pending so the binding reports work until it has run once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
