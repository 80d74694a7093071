/*
 * Binds one sales-order row. Each setter stores a value in an inherited field, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings then turns the set bits into view updates,
 * touching only the views whose inputs changed. The item, stock on hand and product are observed
 * in slots 0, 1 and 2. Several setters write fields with other names (setSubtotal writes discount,
 * setTotal writes weight), so trace a value by its field, not its setter. Clicks from five views
 * come back through ClickListener ids 1 to 5 into onViewClicked, which forwards them to the
 * ProductSelectListener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductSelectListener;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.StockOnHand;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

public class SalesOrderItemBinding3 extends ProductDetailBinding3 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 24 to 28 have ids but no bound expressions. Mapping them here puts them in the
     * bindings array so the superclass constructor receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mMainView, 24);
        sViewsWithIds.put(R.id.rv_so_quantities, 25);
        sViewsWithIds.put(R.id.total_qty_title, 26);
        sViewsWithIds.put(R.id.show_qty_info, 27);
        sViewsWithIds.put(R.id.annotation, 28);
    }
    /**
     * One bit per input: 0x1 item, 0x2 stock on hand, 0x4 product, 0x8 tax, 0x10 selected, 0x20
     * price, 0x40 minQty, 0x80 editable, 0x100 discount, 0x200 enabled, 0x400 visible, 0x800
     * totalQty, 0x1000 subtotal, 0x2000 expanded, 0x4000 weight, 0x8000 orderItem, 0x10000
     * cartModel, 0x20000 total, 0x40000 active, 0x80000 full refresh. Bits from 0x100000 up are
     * set only on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;
    private final ImageView dismissButton;
    private final LinearLayout qtyRowOne;
    private final TextView qtyLabelOne;
    private final LinearLayout qtyRowTwo;
    private final TextView qtyValueTwo;
    private final LinearLayout qtyRowThree;
    private final TextView qtyValueThree;
    private final LinearLayout priceRow;
    private final TextView priceValue;
    private final TextView productNameView;
    private final TextView discountView;
    private final TextView subtotalView;
    private final CardView cardView;
    private final TextView availableStockView;
    private final TextView quantityView;
    private final TextView unitView;
    /**
     * Each listener carries a fixed id that onViewClicked switches on: 1 dismiss, 2 cancel, 3
     * edit, 4 delete, 5 main view.
     */
    private final View.OnClickListener mainViewClickListener;
    private final View.OnClickListener dismissClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener deleteClickListener;

    public SalesOrderItemBinding3(DataBindingComponent component, View view) {
        // 29 slots cover every view index the private constructor reads, 0 to 28.
        this(component, view, mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter. An unknown id returns false, and a value
        // of the wrong type for a known id fails the cast.
        if (145 == variableId) {
            setTax((Double) variable);
        }
        else if (13 == variableId) {
            setIsCanvassing((Boolean) variable);
        }
        else if (191 == variableId) {
            setPrice((Double) variable);
        }
        else if (328 == variableId) {
            setItem((SalesOrderItem2HighOrderModel) variable);
        }
        else if (271 == variableId) {
            setTotalQty((Integer) variable);
        }
        else if (15 == variableId) {
            setProduct((Product) variable);
        }
        else if (342 == variableId) {
            setIsNewItem((Boolean) variable);
        }
        else if (84 == variableId) {
            setSubtotal((Double) variable);
        }
        else if (81 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (79 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (308 == variableId) {
            setPosition((Integer) variable);
        }
        else if (244 == variableId) {
            setWeight((Double) variable);
        }
        else if (123 == variableId) {
            setEdited((Boolean) variable);
        }
        else if (85 == variableId) {
            setTotal((Double) variable);
        }
        else if (12 == variableId) {
            setListener((ProductSelectListener) variable);
        }
        else if (354 == variableId) {
            setFormatter((CurrencyFormatter) variable);
        }
        else if (149 == variableId) {
            setGrossTotal((Double) variable);
        }
        else if (154 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTax(Double tax) {
        // tax is formatted with formatRupiah into qtyValueTwo.
        this.tax = tax;
        synchronized(this) {
            
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean expanded) {
        // Writes enabled, which controls only discountView's visibility: VISIBLE when true, GONE
        // when false or null.
        this.enabled = expanded;
        synchronized(this) {
            
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setSubtotal(Double subtotal) {
        // Writes discount, whose formatted amount is shown in quantityView.
        this.discount = subtotal;
        synchronized(this) {
            
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTotal(Double total) {
        // Writes weight, which is formatted with formatRupiah into priceValue.
        this.weight = total;
        synchronized(this) {
            
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80000 lies inside every mask in executeBindings, so
                // the next pass recomputes every view, and only this bit attaches the click
                // listeners.
                dirtyFlags = 0x80000L;
        }
        requestRebind();
    }
    @Override
    public void setPrice(Double price) {
        // price is formatted with formatRupiah into unitView.
        this.price = price;
        synchronized(this) {
            
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setTotalQty(Integer totalQty) {
        // Writes minQty, which feeds both the totalText label and the canAddProduct check behind
        // the container colour.
        this.minQty = totalQty;
        synchronized(this) {
            
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    private SalesOrderItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observed objects: item, stock on hand and product. Each index picks
        // the view that mapBindings placed in that slot.
        super(component, root, 3
            , (TextView) bindings[5]
            , (EditText) bindings[28]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[11]
            , (CheckBox) bindings[7]
            , (RelativeLayout) bindings[23]
            , (NestedScrollView) bindings[24]
            , (RecyclerView) bindings[25]
            , (ImageView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.coordinator.setTag(null);
        this.imageView.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.selectCheckBox.setTag(null);
        this.container.setTag(null);
        this.dismissButton = (ImageView) bindings[1];
        this.dismissButton.setTag(null);
        this.qtyRowOne = (LinearLayout) bindings[10];
        this.qtyRowOne.setTag(null);
        this.qtyLabelOne = (TextView) bindings[12];
        this.qtyLabelOne.setTag(null);
        this.qtyRowTwo = (LinearLayout) bindings[13];
        this.qtyRowTwo.setTag(null);
        this.qtyValueTwo = (TextView) bindings[14];
        this.qtyValueTwo.setTag(null);
        this.qtyRowThree = (LinearLayout) bindings[15];
        this.qtyRowThree.setTag(null);
        this.qtyValueThree = (TextView) bindings[17];
        this.qtyValueThree.setTag(null);
        this.priceRow = (LinearLayout) bindings[18];
        this.priceRow.setTag(null);
        this.priceValue = (TextView) bindings[19];
        this.priceValue.setTag(null);
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.discountView = (TextView) bindings[21];
        this.discountView.setTag(null);
        this.subtotalView = (TextView) bindings[22];
        this.subtotalView.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.availableStockView = (TextView) bindings[4];
        this.availableStockView.setTag(null);
        this.quantityView = (TextView) bindings[8];
        this.quantityView.setTag(null);
        this.unitView = (TextView) bindings[9];
        this.unitView.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        this.mainViewClickListener = new ClickListener(this, 5);
        this.dismissClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        this.editClickListener = new ClickListener(this, 3);
        this.deleteClickListener = new ClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public void setIsNewItem(Boolean checked) {
        // Writes editable. executeBindings does not read it; onViewClicked passes it to
        // onProductAdded when the main view is clicked.
        this.editable = checked;
        synchronized(this) {
            
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        // Writes visible, which shows or hides quantityView.
        this.visible = editable;
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setIsCanvassing(Boolean selected) {
        // Writes selected, which decides cardView's visibility and is passed to canAddProduct.
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setWeight(Double weight) {
        // Writes subtotal, which is formatted into subtotalView.
        this.subtotal = weight;
        synchronized(this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setEdited(Boolean enabled) {
        // Writes expanded, which checks or unchecks selectCheckBox and shows or hides the quantity
        // and price rows.
        this.expanded = enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        // Writes active, which shows or hides titleText.
        this.active = visible;
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer minQty) {
        // Writes totalQty, which onViewClicked passes to onProductAdded for a main-view click.
        this.totalQty = minQty;
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setItem(SalesOrderItem2HighOrderModel salesOrderItem) {
        // Observer slot 0 moves to the new item, and a whole-item change on it sets 0x1 through
        // onChangeOrderItem.
        updateRegistration(0, salesOrderItem);
        this.salesOrderItem = salesOrderItem;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        // Observer slot 2. The product's stock on hand is observed separately in slot 1, which
        // executeBindings re-registers whenever the product changes.
        updateRegistration(2, product);
        this.product = product;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setListener(ProductSelectListener orderItem) {
        // The listener both answers canAddProduct for the container colour and receives every
        // click.
        this.orderItem = orderItem;
        synchronized(this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFormatter(CurrencyFormatter cartModel) {
        // Every amount and quantity text goes through this formatter, so bit 0x10000 lies in each
        // of their masks and refreshes them all.
        this.cartModel = cartModel;
        synchronized(this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setGrossTotal(Double availableQty) {
        // Writes total, which is formatted with formatRupiah into discountView's text, while
        // enabled controls that view's visibility.
        this.total = availableQty;
        synchronized(this) {
            this.dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 stock on hand, 2
        // product.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((SalesOrderItem2HighOrderModel) object, fieldId);
            case 1 :
                return onChangeStockOnHand((StockOnHand) object, fieldId);
            case 2 :
                return onChangeProduct((Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(SalesOrderItem2HighOrderModel oldValue
            , int fieldId) {
        // Only field id 0 marks the object dirty. Any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockOnHand(StockOnHand oldValue
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduct(Product oldValue
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views update set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Double tax = this.tax;
        Boolean selected = this.selected;
        Double price = this.price;
        Integer totalQty = this.minQty;
        Product product = this.product;
        Double discount = this.discount;
        Boolean enabled = this.enabled;
        Boolean visible = this.visible;
        Double subtotal = this.subtotal;
        Boolean expanded = this.expanded;
        Double weight = this.weight;
        ProductSelectListener orderItem = this.orderItem;
        CurrencyFormatter cartModel = this.cartModel;
        Double total = this.total;
        Boolean active = this.active;

        boolean selectedValue;
        int cardVisibility;
        // 0x88054 covers the inputs of canAddProduct: full refresh, listener, minQty, selected and
        // product.
        if ((dirtyFlags & 0x88054L) != 0) {
            // Null unboxes to false. The card is VISIBLE when selected and GONE otherwise.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            // Card visibility is recomputed only when selected changed or on a full refresh
            // (0x80010). Other triggers leave cardVisibility at 0, which is never applied, because
            // cardView is updated under the same 0x80010 test.
            if ((dirtyFlags & 0x80010L) != 0) {
                dirtyFlags |= selectedValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x80010L) != 0) {
                cardVisibility = selectedValue ? View.VISIBLE : View.GONE;
            } else {
                cardVisibility = 0;
            }
        } else {
            selectedValue = false;
            cardVisibility = 0;
        }
        int totalQtyValue;
        // 0x88054 lies within 0x98054, so the second test alone decides. A null minQty unboxes to
        // 0.
        if ((dirtyFlags & 0x98054L) != 0 && (dirtyFlags & 0x88054L) != 0) {
            totalQtyValue = ViewDataBinding.safeUnbox(totalQty);
        } else {
            totalQtyValue = 0;
        }
        String totalAmountText = null;
        int containerColor;
        Double availableQuantity;
        String productName;
        if ((dirtyFlags & 0x98056L) != 0) {
            // Example: setListener sets only 0x8000. Since 0x8000 & 0x88054 is nonzero,
            // canAddProduct is asked again and the background is recoloured. Since 0x8000 &
            // 0x80010 is zero, cardView keeps its visibility.
            long colorFlags = dirtyFlags & 0x88054L;
            if (colorFlags != 0) {
                boolean canAddProduct;
                if (orderItem != null) {
                    // A null listener gives false, so the container falls back to light grey.
                    canAddProduct = orderItem.canAddProduct(product, totalQtyValue, selectedValue);
                } else {
                    canAddProduct = false;
                }
                if (colorFlags != 0) {
                    dirtyFlags |= canAddProduct ? 0x80000000L : 0x40000000L;
                }
                // green background when the product can be added, light grey otherwise
                containerColor = ViewDataBinding.getColorFromResource(this.container,
                        canAddProduct ? R.color.green40BB74 : R.color.light_grey_dadada);
            } else {
                containerColor = 0;
            }
            if ((dirtyFlags & 0x90006L) != 0) {
                StockOnHand stockOnHand = product != null ? product.getOnHand() : null;
                // Re-registering slot 1 whenever the product, formatter or whole binding changes
                // keeps the observer on the current product's stock object. A null product or
                // stock leaves nothing observed in that slot.
                updateRegistration(1, stockOnHand);
                if (stockOnHand != null) {
                    availableQuantity = stockOnHand.getAvailableQuantity();
                } else {
                    availableQuantity = null;
                }
            } else {
                availableQuantity = null;
            }
            // The name is rebound only when the product itself changed or on a full refresh.
            productName = (dirtyFlags & 0x80004L) != 0 && product != null ? product.getProductName() : null;
        } else {
            availableQuantity = null;
            productName = null;
            containerColor = 0;
        }
        long enabledFlags = dirtyFlags & 0x80200L;
        int discountVisibility;
        if (enabledFlags != 0) {
            // The same pattern applies to enabled, visible and expanded below: null unboxes to
            // false, which gives GONE.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0) {
                dirtyFlags |= enabledValue ? 0x20000000L : 0x10000000L;
            }
            discountVisibility = enabledValue ? View.VISIBLE : View.GONE;
        } else {
            discountVisibility = 0;
        }
        long visibleFlags = dirtyFlags & 0x80400L;
        int quantityVisibility;
        if (visibleFlags != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x8000000L : 0x4000000L;
            }
            quantityVisibility = visibleValue ? View.VISIBLE : View.GONE;
        } else {
            quantityVisibility = 0;
        }
        long expandedFlags = dirtyFlags & 0x82000L;
        boolean expandedValue;
        int expandedVisibility;
        if (expandedFlags != 0) {
            // expandedValue is reused below as selectCheckBox's checked state.
            expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (expandedFlags != 0) {
                dirtyFlags |= expandedValue ? 0x800000L : 0x400000L;
            }
            expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
        } else {
            expandedVisibility = 0;
            expandedValue = false;
        }
        long weightFlags = dirtyFlags & 0x94000L;
        String availableStockText;
        String priceText;
        String discountText;
        String subtotalText;
        String totalQtyText;
        String weightText;
        String taxText;
        // 0xb516e is the union of the text masks below, so this block runs when any formatted text
        // needs rebuilding. Each text then checks its own mask.
        if ((dirtyFlags & 0xb516eL) != 0) {
            if ((dirtyFlags & 0x90006L) != 0) {
                // The formatted quantity fills the available_stock_with_unit_number string
                // resource through String.format.
                String availableQuantityText = cartModel != null ? cartModel.formatThousands(availableQuantity) : null;
                availableStockText = String.format(this.availableStockView.getResources()
                        .getString(R.string.available_stock_with_unit_number), availableQuantityText);
            } else {
                availableStockText = null;
            }
            if ((dirtyFlags & 0x90020L) != 0 && cartModel != null) {
                priceText = cartModel.formatRupiah(price);
            } else {
                priceText = null;
            }
            discountText = (dirtyFlags & 0x90100L) != 0 && cartModel != null ? cartModel.formatRupiah(discount) : null;
            subtotalText = (dirtyFlags & 0x91000L) != 0 && cartModel != null ? cartModel.formatRupiah(subtotal) : null;
            if ((dirtyFlags & 0x90040L) != 0) {
                // Example: setTotalQty(1500) sets 0x40, which lies within 0x90040, so totalText
                // becomes formatThousands(1500.0) followed by " Unit". A null minQty is formatted
                // as 0.
                totalQtyText = (cartModel != null ? cartModel.formatThousands((double) ViewDataBinding.safeUnbox(totalQty)) : null) + " Unit";
            } else {
                totalQtyText = null;
            }
            weightText = weightFlags != 0 && cartModel != null ? cartModel.formatRupiah(weight) : null;
            taxText = (dirtyFlags & 0x90008L) != 0 && cartModel != null ? cartModel.formatRupiah(tax) : null;
        } else {
            availableStockText = null;
            priceText = null;
            totalQtyText = null;
            discountText = null;
            subtotalText = null;
            weightText = null;
            taxText = null;
        }
        // Computed outside the block above, on 0xb0000 (full refresh, formatter or total). The
        // result becomes discountView's text.
        if ((dirtyFlags & 0xb0000L) != 0 && cartModel != null) {
            totalAmountText = cartModel.formatRupiah(total);
        }
        long activeFlags = dirtyFlags & 0xc0000L;
        int titleVisibility;
        if (activeFlags != 0) {
            boolean activeValue = ViewDataBinding.safeUnbox(active);
            if (activeFlags != 0) {
                dirtyFlags |= activeValue ? 0x2000000L : 0x1000000L;
            }
            // A null active unboxes to false, so titleText is GONE unless active is true.
            titleVisibility = !activeValue ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Listeners are attached only on a full refresh, so they are set once per invalidateAll
        // and no setter touches them.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.imageView.setOnClickListener(editClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
            // editButton gets the cancel listener (id 2) and imageView the edit listener (id 3).
            // onViewClicked maps these to onProductSwiped and onProductTapped.
            this.editButton.setOnClickListener(cancelClickListener);
            this.container.setOnClickListener(mainViewClickListener);
            this.dismissButton.setOnClickListener(dismissClickListener);
        }
        // When expanded changes, the checkbox state and the visibility of six quantity and price
        // views follow together.
        if ((dirtyFlags & 0x82000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, expandedValue);
            this.qtyRowOne.setVisibility(expandedVisibility);
            this.qtyLabelOne.setVisibility(expandedVisibility);
            this.qtyRowTwo.setVisibility(expandedVisibility);
            this.qtyRowThree.setVisibility(expandedVisibility);
            this.qtyValueThree.setVisibility(expandedVisibility);
            this.priceRow.setVisibility(expandedVisibility);
        }
        // The background uses the colour chosen from canAddProduct, converted to a drawable.
        if ((dirtyFlags & 0x88054L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerColor));
        }
        if ((dirtyFlags & 0x90008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyValueTwo, taxText);
        }
        if ((dirtyFlags & 0x94000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, weightText);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            this.discountView.setVisibility(discountVisibility);
        }
        // discountView shows the formatted total. Its visibility is set separately from enabled
        // (0x80200).
        if ((dirtyFlags & 0xb0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, totalAmountText);
        }
        if ((dirtyFlags & 0x91000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalView, subtotalText);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.cardView.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x90006L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableStockView, availableStockText);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.quantityView.setVisibility(quantityVisibility);
        }
        if ((dirtyFlags & 0x90100L) != 0) {
            // quantityView gets the discount text, while visible controls whether it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, discountText);
        }
        if ((dirtyFlags & 0x90020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, priceText);
        }
        if ((dirtyFlags & 0x90040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalQtyText);
        }
    }

    /**
     * Reads the fields at click time rather than any bound snapshot. With no listener set, every
     * click is ignored.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) { 
        
        
        Product product;
        SalesOrderItem2HighOrderModel salesOrderItem;
        ProductSelectListener orderItem;
        Integer totalQty;
        Boolean editable;
        boolean orderItemReferenceNotNull;

        switch(sourceId) {
            // Ids match the listeners built in the constructor: 1 dismissButton, 2 editButton, 3
            // imageView, 4 deleteButton, 5 container.
            case 1: {
                orderItem = this.orderItem;

                orderItemReferenceNotNull = ((orderItem) != (null));
                if (orderItemReferenceNotNull) {
                    orderItem.onDismissClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                product = this.product;
                orderItem = this.orderItem;

                orderItemReferenceNotNull = ((orderItem) != (null));
                if (orderItemReferenceNotNull) {
                    orderItem.onProductSwiped(callbackArg_0, product);
                }
                break;
            }
            case 3: {
                product = this.product;
                orderItem = this.orderItem;

                orderItemReferenceNotNull = ((orderItem) != (null));
                if (orderItemReferenceNotNull) {
                    orderItem.onProductTapped(callbackArg_0, product);
                }
                break;
            }
            case 4: {
                product = this.product;
                orderItem = this.orderItem;

                orderItemReferenceNotNull = ((orderItem) != (null));
                if (orderItemReferenceNotNull) {
                    orderItem.onProductLongPressed(callbackArg_0, product);
                }
                break;
            }
            case 5: {
                product = this.product;
                salesOrderItem = this.salesOrderItem;
                orderItem = this.orderItem;
                // totalQty here is the value written by setPosition, and editable is the one written
                // by setIsNewItem.
                totalQty = this.totalQty;
                editable = this.editable;

                orderItemReferenceNotNull = ((orderItem) != (null));
                if (orderItemReferenceNotNull) {
                    orderItem.onProductAdded(callbackArg_0, product, totalQty, salesOrderItem
                        , editable);
                }
                break;
            }
        }
    }
}
