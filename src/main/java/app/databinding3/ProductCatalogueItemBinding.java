/*
 * Binds a catalogue product to a card with two text views and an image, and turns card clicks into
 * a call on a product click handler. setProduct watches the product in observable slot 1 and sets
 * bit 0x2, while setHandler only stores the handler and sets bit 0x4. executeBindings copies the
 * product's name and code into the text views and attaches the click listener on a full rebind.
 * The click path reads the product and the handler at click time, so neither needs a rebind to
 * take effect.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.ProductsCatalogueActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.catalogue.b.b.AttributeBinding;
import com.elsavex.advoticssalesforce.models.CatalogueProduct;
import app.binding.listener.ClickListener;

public class ProductCatalogueItemBinding extends CatalogueProductItemBinding implements ClickListener.ClickCallback {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts clickHandler = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the product image needs an id lookup. Slots 1 to 3 are found by their binding tags,
        // and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.productImage, 4);
    }

    /**
     * The bits are: 0x1 for a change from observable slot 0, 0x2 for the product, 0x4 for the
     * handler, and 0x8 for a full rebind.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    public ProductCatalogueItemBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, clickHandler, viewsWithIds));
    }

    private ProductCatalogueItemBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // There are two observable slots, 0 and 1, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The listener is created once, with this binding as its callback and id 1. It is attached
        // to the card on the first full rebind.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets only the full-rebind bit, which is the only bit that attaches the click
            // listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 264 and 294 match the ids that setProduct and setHandler announce. Any id that
        // matches nothing returns false.
        if (8 == variableId) {
            setHandler((AttributeBinding) variable);
        } else if (264 == variableId) {
            setProduct((CatalogueProduct) variable);
        } else if (294 == variableId) {
            setHandler((ProductsCatalogueActivity.ProductClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable CatalogueProduct Product) {
        // This stops watching any previous product and, if the new one is observable, watches it
        // in slot 1 so its changes reach onProductChange.
        updateRegistration(1, Product);
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductsCatalogueActivity.ProductClickListener Handler) {
        // Only bit 0x4 is set here. No branch of executeBindings tests that bit, because the
        // handler is read when the card is clicked.
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onAttributeChange((AttributeBinding) object, fieldId);
            case 1:
                return onProductChange((CatalogueProduct) object, fieldId);
        }
        return false;
    }

    private boolean onAttributeChange(AttributeBinding attribute, int fieldId) {
        // A fieldId of 0 is data binding's id for a change of all properties. Any other fieldId
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProductChange(CatalogueProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productCode = null;
        String productProductName = null;
        CatalogueProduct product = this.product;
        // 0xa is 0x8 | 0x2, meaning a full rebind or a new or changed product. For example, after
        // setHandler alone the copy is 0x4, and 0x4 & 0xa = 0, so the text views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {


            if (product != null) {
                // read product.productName
                productProductName = product.getProductName();
                // read product.productCode
                productCode = product.getProductCode();
            }
        }
        // Only a full rebind attaches the listener, and later product changes keep the same
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // priceView receives the product code and nameView receives the product name.
            TextViewBindingAdapter.setText(this.priceView, productCode);
            TextViewBindingAdapter.setText(this.nameView, productProductName);
        }
    }

    public void setHandler(@Nullable AttributeBinding Handler) {
    }

    @Override
    public final void onViewClicked(int arg0, View arg1) {
        CatalogueProduct product = this.product;
        boolean handlerJavaLangObjectNull = false;
        ProductsCatalogueActivity.ProductClickListener handler = this.handler;


        // With a null handler the click does nothing. When a handler is set, the product is passed
        // to it even if it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onProductClick(product);
        }
    }
}
