/*
 * Abstract binding for a sales-order product row with an image, increase and decrease buttons, and
 * name, code, quantity, price and total labels. It keeps bindable fields for a formatter, the
 * product, the order item, a selection flag and a price, and offers getters for the product and
 * the order item. All the setters are left to a subclass, including those for the cart holder and
 * the quantity, which have no field here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.util.CurrencyFormatter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

public abstract class ProductItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    protected CurrencyFormatter promoModel;
    @Bindable
    protected Product product;
    @Bindable
    protected SalesOrderItem2HighOrderModel orderItem;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Double price;

    @NonNull
    public final ImageButton decreaseButton;

    @NonNull
    public final ImageButton increaseButton;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final TextView qtyLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView totalLabel;

    protected ProductItemBinding3(Object bindingComponent, View root, int localFieldCount,
                                  ImageView image, ImageButton decreaseButton, ImageButton increaseButton,
                                  ImageView view, TextView nameLabel, TextView codeLabel, TextView qtyLabel,
                                  TextView priceLabel, TextView totalLabel) {
        // The parent constructor runs first, then each view is stored once in a final field.
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.nameLabel = nameLabel;

        this.codeLabel = codeLabel;

        this.qtyLabel = qtyLabel;

        this.priceLabel = priceLabel;

        this.totalLabel = totalLabel;
    }

    /**
     * This returns the stored product, which is null until something assigns it.
     */
    @Nullable
    public Product getProduct() {
        return product;
    }

    public abstract void setPromoModel(@Nullable CurrencyFormatter promoModel);

    public abstract void setCartHolder(@Nullable ProductItemListener cartHolder);

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public SalesOrderItem2HighOrderModel getOrderItem() {
        return orderItem;
    }

    public abstract void setOrderItem(@Nullable SalesOrderItem2HighOrderModel orderItem);

    public abstract void setPrice(@Nullable Double price);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setQuantity(@Nullable Integer quantity);
}
