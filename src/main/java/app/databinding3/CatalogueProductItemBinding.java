/*
 * Declares the view references and bound variables for one product tile: a card, optional image,
 * name and price views, a click handler and the product shown. Both setters are abstract, so any
 * instance comes from a subclass that gives them bodies. getProduct returns the protected product
 * field as it stands, which is null until something assigns it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductsCatalogueActivity;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;

public abstract class CatalogueProductItemBinding extends ViewDataBinding {
    // bindings
    @Nullable
    public final android.widget.ImageView imageView;
    /**
     * The card is the only view the constructor requires to be non-null; image, name and price may
     * be null, so callers must check them first.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final android.widget.TextView nameView;
    @Nullable
    public final android.widget.TextView priceView;
    // variables
    protected ProductsCatalogueActivity.ProductClickListener handler;
    protected CatalogueProduct product;

    public abstract void setHandler(@Nullable ProductsCatalogueActivity.ProductClickListener handler);

    public abstract void setProduct(@Nullable CatalogueProduct product);

    @Nullable
    public CatalogueProduct getProduct() {
        return product;
    }

    protected CatalogueProductItemBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull androidx.cardview.widget.CardView cardView
        , @Nullable android.widget.TextView nameView
        , @Nullable android.widget.ImageView imageView
        , @Nullable android.widget.TextView priceView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameView = nameView;
        this.imageView = imageView;
        this.priceView = priceView;
    }
}
