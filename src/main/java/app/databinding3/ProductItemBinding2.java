/*
 * Abstract binding base for a product row. It declares five bindable variables as abstract
 * nullable setters: a currency formatter, a listener, a product, a selection flag and a count.
 * Protected fields of matching types are there for subclasses. The constructor takes seven views
 * but keeps only the name, price, stock and unit TextViews as public fields; the two LinearLayouts
 * and the thumbnail ImageView are not kept.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    protected CurrencyFormatter mFilter;
    protected Product mProduct;
    protected Boolean selectedFlag;
    protected ProductItemListener mCategory;
    protected Integer mCount;

    protected ProductItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.ImageView thumbnailImage
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView stockText
        , android.widget.TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.unitText = unitText;
    }
    public abstract void setFilter(@androidx.annotation.Nullable CurrencyFormatter filter);
    public abstract void setCategory(@androidx.annotation.Nullable ProductItemListener category);
    public abstract void setProduct(@androidx.annotation.Nullable Product product);
    /**
     * Boolean is nullable here, matching the annotation, so an implementation receives null as
     * well as true and false.
     */
    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);
    public abstract void setCount(@androidx.annotation.Nullable Integer count);
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView stockText;
    public final android.widget.TextView unitText;
}
