/*
 * Concrete binding that puts a product's name into a text view. setProduct stores the product and
 * flags bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then
 * clears the flags and writes the name.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.Product;

/**
 * Binding of product_item_education_product: the product's name in the row's text view.
 */
public class ProductItemBinding5 extends ProductBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1;

    public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Two slots found by tag, since no id table is given: the root at 0 and the name text view
        // at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x2 from the constructor's invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It replaces any pending 0x1 bit, and nothing is lost
            // because executeBindings rewrites the view whatever bits are set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null product sets null text, which TextView shows as empty, rather than throwing.
        this.mboundView1.setText(mProduct != null ? mProduct.getProductName() : null);
    }
}
