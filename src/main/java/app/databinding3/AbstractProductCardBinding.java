/*
 * Base for the product card binding: a subclass constructor passes the image, the card and two
 * text views, which stay in public final fields; it declares no variables or setters.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProductCardBinding binds. */
public abstract class AbstractProductCardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivProduct;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvProductPrice;

    /**
     * The argument order here (image, card, name, price) must match the order in which a subclass
     * passes its mapped views.
     */
    protected AbstractProductCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivProduct,
            androidx.cardview.widget.CardView cardView,
            android.widget.TextView tvProductName,
            android.widget.TextView tvProductPrice) {
        super(bindingComponent, root, localFieldCount);
        this.ivProduct = ivProduct;
        this.cardView = cardView;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }
}
