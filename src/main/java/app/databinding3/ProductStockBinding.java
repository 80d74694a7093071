/*
 * Binds one product row from six inputs: a Product, its StockOnHand, a currency formatter, a
 * selected flag, a count and a ProductItemListener. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, then writes
 * only the views whose masks overlap the snapshot. The Product and its StockOnHand are observed in
 * local slots 0 and 1, so their own change notifications set the same bits through onFieldChange.
 * The two click targets call back into onViewClicked, which forwards to the listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockOnHand;

public class ProductStockBinding extends ProductItemBinding2 implements ClickListener.ClickCallback {

    // Views
    private final Button button;
    private final ImageButton imageButton;
    private final LinearLayout root;

    // Callback
    private final View.OnClickListener productClickListener;
    private final View.OnClickListener stockClickListener;

    // View map
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bindings get slots 7 to 9. Slots 0 to 6 hold the root, the four
     * texts, the image button and the button.
     */
    private static final SparseIntArray sViewsWithIds;

    // Longs
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_so_product_image, 7);
        sViewsWithIds.put(R.id.iv_so_product_detailed, 8);
        sViewsWithIds.put(R.id.ll_so_product_button_wrapper, 9);
    }

    public ProductStockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    private ProductStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the Product and 1 for its StockOnHand.
        super(bindingComponent, root, 2, (LinearLayout) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageButton = (ImageButton) bindings[5];
        this.imageButton.setTag(null);
        this.button = (Button) bindings[6];
        this.button.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.unitText.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 come back as viewId in onViewClicked, which is how the image button is
        // told apart from the button.
        this.productClickListener = new ClickListener(this, 1);
        this.stockClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        boolean isVisible = false;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setter running during the
            // pass sets fresh bits for the next pass instead of losing them.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flagSelected = this.selectedFlag;
        Product product = this.mProduct;
        CurrencyFormatter filter = this.mFilter;
        String price = null;
        boolean visibility = false;
        String productCode = null;
        String productName = null;
        String text = null;

        // 72 is selected (8) plus invalidation (64). A null selected unboxes to false.
        if ((flag & 72L) != 0L) {
            visibility = ViewDataBinding.safeUnbox(flagSelected);
            if ((flag & 72L) != 0L) {
                flag |= visibility ? 256L : 128L;
            }
            isVisible = visibility;
        }

        // 83 is product (1), stock (2), formatter (16) and invalidation (64); any of these can
        // change the stock text.
        if ((flag & 83L) != 0L) {
            StockOnHand stockOnHand = null;

            // 65 is product plus invalidation, so code and name are reread only when the product
            // itself changed.
            if ((flag & 65L) != 0L && product != null) {
                productCode = product.getProductCode();
                productName = product.getProductName();
            }

            if (product != null) {
                stockOnHand = product.getOnHand();
            }

            // Moves slot 1 onto the current product's StockOnHand (or null), so that object's
            // changes arrive as local id 1.
            this.updateRegistration(1, stockOnHand);
            // With no formatter the quantity stays null. With a formatter but no stock object,
            // formatThousands receives null.
            String availableQuantity = filter != null ? filter.formatThousands(stockOnHand != null ? stockOnHand.getAvailableQuantity() : null) : null;
            text = String.format(this.unitText.getResources().getString(R.string.text_stock_with_number), availableQuantity);

            // 81 is product, formatter and invalidation, so a stock-only change (bit 2) leaves the
            // price alone.
            if ((flag & 81L) != 0L) {
                price = filter != null ? filter.formatIndonesianRupiah(product != null ? product.getPrice() : null) : null;
            }
        }

        // Listeners are attached only on a full invalidation, because they read product, listener
        // and count at click time.
        if ((flag & 64L) != 0L) {
            this.imageButton.setOnClickListener(this.productClickListener);
            this.button.setOnClickListener(this.stockClickListener);
        }

        // nameText receives the product code and priceText the product name.
        if ((flag & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, productCode);
            TextViewBindingAdapter.setText(this.priceText, productName);
        }

        if ((flag & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.stockText, price);
        }

        if ((flag & 83L) != 0L) {
            TextViewBindingAdapter.setText(this.unitText, text);
        }

        // Example: after setSelected(false) only bit 8 is set. 8 & 72 is nonzero, so unitText
        // becomes GONE, while the masks 83, 81 and 65 miss and no text changes.
        if ((flag & 72L) != 0L) {
            this.unitText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeProduct((Product) object, fieldId);
            case 1:
                return this.onChangeStockOnHand((StockOnHand) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProduct(Product product, int fieldId) {
        // Only field id 0 dirties the row; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStockOnHand(StockOnHand stockOnHand, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is in every mask checked in executeBindings, so the next pass rewrites every view
            // and reattaches the listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Known ids go to their setters, and the casts throw ClassCastException on a wrong type.
        // Unknown ids return false.
        if (308 == variableId) {
            this.setCount((Integer) data);
        } else if (13 == variableId) {
            this.setSelected((Boolean) data);
        } else if (131 == variableId) {
            this.setProduct((Product) data);
        } else if (147 == variableId) {
            this.setFilter((CurrencyFormatter) data);
        } else {
            if (12 != variableId) {
                return false;
            }
            this.setCategory((ProductItemListener) data);
        }

        return true;
    }

    @Override
    public final void onViewClicked(int viewId, View caller) {
        switch (viewId) {
            case 1:
                Product product = this.mProduct;
                ProductItemListener listener = this.mCategory;
                if (listener != null) {
                    listener.onProductClicked(caller, product);
                }
                break;
            case 2:
                product = this.mProduct;
                listener = this.mCategory;
                Integer count = this.mCount;
                if (listener != null) {
                    listener.onProductQuantityChanged(caller, count, product);
                }
                break;
        }
    }

    @Override
    public void setCount(Integer mCount) {
        this.mCount = mCount;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so a count change redraws nothing; the
            // count is read only on a button click.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product mProduct) {
        // The product is re-registered in slot 0 before it is stored, so notifications from a
        // replaced product no longer reach this row.
        this.updateRegistration(0, mProduct);
        this.mProduct = mProduct;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selectedFlag = selected;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setFilter(CurrencyFormatter mFilter) {
        this.mFilter = mFilter;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setCategory(ProductItemListener mCategory) {
        this.mCategory = mCategory;
        synchronized (this) {
            // Bit 32 is in no mask; the listener is read only when a click happens.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
}
