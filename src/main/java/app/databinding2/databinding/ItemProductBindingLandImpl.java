/*
 * Binds a product card layout: mapBindings puts the root in slot 0 and the image, card, name and
 * price views in slots 1 to 4, and the private constructor passes those four to the
 * ImageCardBinding base in that order. No expression or variable is bound, so the dirty flag only
 * records whether the first empty pass has run.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.databinding3.ImageCardBinding;
import com.elsavex.advmulia.R;

/**
 * Binding of item_product: the product card with its image, name and price, found by id. It binds
 * no expressions of its own.
 */
public class ItemProductBindingLandImpl extends ImageCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast and position in the super call below; swapping two
        // entries would cast the wrong view and fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.card_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_price, 4);
    }

    private final View mboundView0;
    private long mDirtyFlags = -1;

    public ItemProductBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (View) bindings[0];
        // Only the root's tag is cleared; setRootTag then attaches this binding to the root view.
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
        // Returns false for every id, since no variables are declared.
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
    }
}
