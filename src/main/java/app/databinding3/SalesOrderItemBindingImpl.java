/*
 * Fills a sales-order line row: product code and name, a total-quantity line, a stock-on-hand line
 * and a subtotal line, with numbers formatted through the CurrencyFormatter held in promoModel.
 * Three observables are watched: the order item (slot 0, bit 0x1), the product's StockOnHand (slot
 * 1, bit 0x2) and the product (slot 2, bit 0x4). promoModel, selected and price are plain fields
 * with bits 0x40, 0x10 and 0x80, and invalidateAll sets bit 0x100. executeBindings clears the
 * bits, then recomputes and writes each text only when its mask overlaps them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductItemListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockOnHand;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import app.util.CurrencyFormatter;

public class SalesOrderItemBindingImpl extends ProductItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 6 to 9; slots 0 to 5 are the root and the five labels, giving 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_so_product_image, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.edit, 9);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public SalesOrderItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id routes to a typed setter; passing an object of the wrong type makes the cast
        // throw ClassCastException.
        if (8 == variableId) {
            setOrderItem((SalesOrderItem2HighOrderModel) variable);
        }
        else if (308 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (13 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (12 == variableId) {
            setCartHolder((ProductItemListener) variable);
        }
        else if (354 == variableId) {
            setPromoModel((CurrencyFormatter) variable);
        }
        else if (15 == variableId) {
            setProduct((Product) variable);
        }
        else if (45 == variableId) {
            setPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private SalesOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the listener slot count, one slot each for the order item, the stock-on-hand
        // object and the product.
        super(bindingComponent, root, 3, (ImageView) bindings[7], (ImageButton) bindings[8], (ImageButton) bindings[9], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.nameLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.qtyLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which is present in every mask in executeBindings, so every label
            // is rewritten.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public void setOrderItem(SalesOrderItem2HighOrderModel orderItem) {
        // Moves listener slot 0 to the new order item before storing it.
        this.updateRegistration(0, orderItem);
        this.orderItem = orderItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCartHolder(ProductItemListener cartHolder) {}

    @Override
    public void setQuantity(Integer quantity) {}

    @Override
    public void setPromoModel(CurrencyFormatter promoModel) {
        // promoModel is not observed; only this setter makes the formatted texts refresh through
        // bit 0x40.
        this.promoModel = promoModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        // The product is watched in slot 2, and the stock object under it is registered later, in
        // executeBindings.
        this.updateRegistration(2, product);
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPrice(Double price) {
        this.price = price;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSalesOrderItem((SalesOrderItem2HighOrderModel) object, fieldId);
            }
            case 1: {
                return this.onChangeStockOnHand((StockOnHand) object, fieldId);
            }
            case 2: {
                return this.onChangeProduct((Product) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeSalesOrderItem(SalesOrderItem2HighOrderModel cartHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStockOnHand(StockOnHand cartHolder, int fieldId) {
        // Bit 0x2 belongs only to the stock mask 0x146, so a stock change rewrites just the stock
        // line.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProduct(Product cartHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String productCode = null;
        String subtotalFormatted = null;
        String productName = null;
        String stockFormatted = null;
        Integer qty = null;
        int visibility = 0;
        Double finalPrice = null;
        String totalPrice = null;
        Boolean selected = false;
        final SalesOrderItem2HighOrderModel orderItem = this.orderItem;
        // 0x141 is the order item, promoModel and invalidate bits; each of them affects the
        // quantity line.
        if ((dirtyFlags & 0x141L) != 0x0L) {
            if (orderItem != null) {
                qty = orderItem.getTotalQty();
            }
            // Inside this block the names need 0x101, so a change to promoModel alone (0x40)
            // reformats the quantity but leaves the names untouched.
            if ((dirtyFlags & 0x101L) != 0x0L && orderItem != null) {
                productCode = orderItem.getProductCode();
                productName = orderItem.getProductName();
            }
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            // A null selected value unboxes to false, which hides the stock line.
            selected = safeUnbox(this.selected);
            if ((dirtyFlags & 0x110L) != 0x0L) {
                dirtyFlags |= (selected ? 1024L : 512L);
            }
            // the stock line is only shown for a selected item
            visibility = (selected ? View.VISIBLE : View.GONE);
        }
        // Every bit in 0x141 is also in 0x1C7, so this block runs exactly when the quantity mask
        // matches.
        if ((dirtyFlags & 0x1C7L) != 0x0L && (dirtyFlags & 0x141L) != 0x0L) {
            String formattedQty = null;
            final CurrencyFormatter promoModel = this.promoModel;
            if (promoModel != null) {
                // When promoModel is null, formattedQty stays null and is still passed to
                // String.format.
                formattedQty = promoModel.formatGermanNumber(qty);
            }
            totalPrice = String.format(this.qtyLabel.getResources().getString(R.string.total_so_formatted), formattedQty);
        }
        if ((dirtyFlags & 0x146L) != 0x0L) {
            StockOnHand onHand = null;
            final Product product = this.product;
            if (product != null) {
                onHand = product.getOnHand();
            }
            // Moves listener slot 1 onto the current product's stock object, so its whole-object
            // changes set bit 0x2; a null product or stock leaves slot 1 with nothing to watch.
            this.updateRegistration(1, onHand);
            Double availableQuantity = null;
            if (onHand != null) {
                availableQuantity = onHand.getAvailableQuantity();
            }
            String formattedQty2 = null;
            final CurrencyFormatter promoModel2 = this.promoModel;
            if (promoModel2 != null) {
                formattedQty2 = promoModel2.formatThousands(availableQuantity);
            }
            stockFormatted = String.format(this.priceLabel.getResources().getString(R.string.stock_so_formatted), formattedQty2);
        }
        // For example, setPrice sets only 0x80, which matches 0x1C0 but not 0x141 or 0x146, so
        // only the subtotal is recomputed.
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            finalPrice = this.price;
            if (this.promoModel != null) {
                subtotalFormatted = this.promoModel.formatIndonesianRupiah(finalPrice);
            }
            // subtotalFormatted is reused: the formatted price becomes the argument of the
            // subtotal template, and it is null when promoModel is null.
            subtotalFormatted = String.format(this.totalLabel.getResources().getString(R.string.subtotal_so_formatted), subtotalFormatted);
        }
        if ((dirtyFlags & 0x101L) != 0x0L) {
            // nameLabel receives the product code and codeLabel receives the product name.
            TextViewBindingAdapter.setText(this.nameLabel, productCode);
            TextViewBindingAdapter.setText(this.codeLabel, productName);
        }
        if ((dirtyFlags & 0x141L) != 0x0L) {
            TextViewBindingAdapter.setText(this.qtyLabel, totalPrice);
        }
        if ((dirtyFlags & 0x146L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceLabel, stockFormatted);
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            // priceLabel carries the stock text, so its visibility follows the selected flag.
            this.priceLabel.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.totalLabel, subtotalFormatted);
        }
    }
}
