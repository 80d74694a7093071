/*
 * Abstract base holding a Product that a subclass receives through setProduct and binds into its
 * layout.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.Product;

public abstract class ProductBinding2 extends ViewDataBinding {

    protected Product mProduct;

    protected ProductBinding2(Object component, View root, int index) {
        super(component, root, index);
    }

    public abstract void setProduct(Product product);
}
