/*
 * Abstract binding that exposes a product row's views as public fields and leaves it to each
 * subclass's setProduct to take the Product and refresh the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.Product;

public abstract class ProductBinding extends ViewDataBinding {
  
    // views
    public final LinearLayout mContainer;
    public final LinearLayout mRoot;
    public final TextView mName;
    public final TextView mPrice;
    public final TextView mCode;
    // variables
    protected Product mProduct;

    protected ProductBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout root
        , ImageView image
        , LinearLayout container
        , TextView name
        , TextView price
        , TextView code
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = root;
        this.mContainer = container;
        this.mName = name;
        this.mPrice = price;
        this.mCode = code;
    }
    /**
     * Declared abstract, so each subclass decides how a new Product reaches mProduct and the
     * views; mProduct is null until it is assigned.
     */
    public abstract void setProduct(Product Product);
}
