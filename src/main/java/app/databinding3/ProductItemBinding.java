/*
 * Binds a Product to a product row by copying the product name into mName. Dirty bit 1 means the
 * product changed and bit 2 means a full invalidate. executeBindings takes and clears both bits
 * under the lock before touching views, so a change that arrives during a pass schedules another
 * pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Product;

public class ProductItemBinding extends ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 8 is the id setProduct notifies, so this generic path and the typed setter behave
        // alike; any other id returns false.
        if (8 == variableId) {
            this.setProduct((Product) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // mContainer and mName fill slots 0 and 1, which have no entry in sViewsWithIds, and their
        // tags are cleared once they are mapped.
        this.mContainer.setTag((Object) null);
        this.mName.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setProduct(Product product) {
        // Registering at local field 0 moves the listener from the previous product to the new
        // one; a null product leaves nothing observed.
        this.updateRegistration(0, product);
        this.mProduct = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onProductChanged((Product) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProductChanged(Product product, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the row dirty; a single-property
        // notification returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Product product = this.mProduct;
        String productName = null;
        // Mask 3 covers both the product bit and the invalidate bit. With a null product the name
        // stays null, so the text is cleared.
        long dirty = flags & 3L;
        if (dirty != 0L && product != null) {
            productName = product.getProductName();
        }

        if (dirty != 0L) {
            TextViewBindingAdapter.setText(this.mName, productName);
        }

    }

    static {
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.product_sku, 3);
        sViewsWithIds.put(R.id.product_price, 4);
        sViewsWithIds.put(R.id.chb_btn, 5);
    }
}
