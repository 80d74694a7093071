/*
 * Base binding for a sales order screen. It declares the layout's variables as protected fields
 * with abstract setters, and its views as public final fields. The constructor receives every view
 * in one fixed order, keeps most of them, and links the included promo binding to this one.
 * Subclasses implement the setters and the binding logic; only getOrderLevel reads a field back.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Extending ViewDataBinding gives subclasses the dirty-flag, rebind and observer support, and
 * callers reach views through the public fields.
 */
public abstract class SalesOrderBinding extends ViewDataBinding {

    /**
     * The Boolean, Integer and Double variables are boxed, so each is null until a value is
     * stored. Code that reads them must handle null before unboxing.
     */
    protected Boolean editable;

    protected Integer mItemCount;

    protected Double mDiscountAmount;

    protected Double mSubtotal;

    protected Boolean taxable;

    protected Boolean active;

    protected Boolean discounted;

    protected Double mTotalAmount;

    /**
     * The adapters and listeners are layout variables just like the values, so they also arrive
     * through the abstract setters below.
     */
    protected com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderReviewProductAdapter mOrderLine;

    protected com.elsavex.advoticssalesforce.components.RecyclerAdapter mOrderListener;

    protected com.elsavex.advoticssalesforce.models.SalesOrder mSalesOrder;

    protected com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderMerchandiseAdapter mOrderDetail;

    protected com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SimpleActionListener mOrderSummary;

    protected app.util.CurrencyFormatter mPricing;

    /**
     * The only variable with a getter in this class.
     */
    protected Integer mOrderLevel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageButton buttonScroll;
    public final TextView textStatus;
    public final ImageButton buttonEdit;
    public final LinearLayout layoutTaxable;
    public final RelativeLayout layoutSummary;
    public final RelativeLayout layoutRoot;
    public final Button buttonPrint;
    public final TextView tvActiveStatus;
    public final TextView layoutNoOrderNumber;
    public final LinearLayout layoutDiscount;
    public final TextView tvTotalProduct;
    public final RelativeLayout layoutDetail;
    public final TextView textOrderNumber;
    public final RecyclerView recyclerProduct;
    public final CardView layoutPromoAvailable;
    public final RelativeLayout layoutStatus;
    public final TextView layoutNoPromo;
    public final LinearLayout layoutMerchandiseHeader;
    public final ImageView buttonToggleMerchandise;
    public final LinearLayout layoutMerchandise;
    public final NestedScrollView scrollView;
    public final EditText editComment;
    public final LinearLayout layoutOrderNumber;
    public final Button buttonSubmit;
    /**
     * Typed as a binding, not a view, so the promo row's views and variables are reached through
     * it.
     */
    public final app.databinding3.ItemValueBinding layoutSelectedPromo;
    public final ImageView ivShowMore;
    public final ImageView buttonBack;
    public final ImageView buttonAddGift;
    public final LinearLayout buttonShowDetail;
    public final TextView textToolbarTitle;
    /**
     * Every view the layout maps arrives here in one fixed order. Many neighbours share a type, so
     * swapping two arguments still compiles but wires the wrong view. appBarLayout, relativeLayout,
     * linearLayout2 and textView only fill their positions and are not kept.
     */
    protected SalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, LinearLayout layoutTaxable, ImageButton buttonScroll,
        ImageButton buttonEdit, CardView layoutPromoAvailable, ImageView ivShowMore, EditText editComment,
        RelativeLayout layoutStatus, ImageView buttonAddGift, ImageView buttonBack,
        RelativeLayout relativeLayout, LinearLayout buttonShowDetail, RelativeLayout layoutSummary,
        LinearLayout layoutMerchandise, RelativeLayout layoutRoot,
        RelativeLayout layoutDetail, LinearLayout linearLayout2,
        NestedScrollView scrollView, RecyclerView recyclerProduct, LinearLayout layoutOrderNumber,
        LinearLayout layoutDiscount, TextView layoutNoPromo, ImageView buttonToggleMerchandise, Button buttonSubmit,
        app.databinding3.ItemValueBinding mergedSelectedPromo,
        Button buttonPrint, LinearLayout layoutMerchandiseHeader, TextView textStatus,
        androidx.appcompat.widget.Toolbar toolbar, TextView textView, TextView tvActiveStatus,
        TextView layoutNoOrderNumber, TextView tvTotalProduct, TextView textOrderNumber, TextView textToolbarTitle) {
        // The local field count tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.buttonScroll = buttonScroll;
        this.textStatus = textStatus;
        this.buttonEdit = buttonEdit;
        this.layoutTaxable = layoutTaxable;
        this.layoutSummary = layoutSummary;
        this.layoutRoot = layoutRoot;
        this.buttonPrint = buttonPrint;
        this.tvActiveStatus = tvActiveStatus;
        this.layoutNoOrderNumber = layoutNoOrderNumber;
        this.layoutDiscount = layoutDiscount;
        this.tvTotalProduct = tvTotalProduct;
        this.layoutDetail = layoutDetail;
        this.textOrderNumber = textOrderNumber;
        this.recyclerProduct = recyclerProduct;
        this.layoutPromoAvailable = layoutPromoAvailable;
        this.layoutStatus = layoutStatus;
        this.layoutNoPromo = layoutNoPromo;
        this.layoutMerchandiseHeader = layoutMerchandiseHeader;
        this.buttonToggleMerchandise = buttonToggleMerchandise;
        this.layoutMerchandise = layoutMerchandise;
        this.scrollView = scrollView;
        this.editComment = editComment;
        this.layoutOrderNumber = layoutOrderNumber;
        this.buttonSubmit = buttonSubmit;
        // The included layout arrives as mergedSelectedPromo and is exposed as layoutSelectedPromo.
        this.layoutSelectedPromo = mergedSelectedPromo;
        // Makes this binding the parent of the included promo binding, so a rebind that the promo
        // row requests is routed through this binding.
        setContainedBinding(this.layoutSelectedPromo);
        this.ivShowMore = ivShowMore;
        this.buttonBack = buttonBack;
        this.buttonAddGift = buttonAddGift;
        this.buttonShowDetail = buttonShowDetail;
        this.textToolbarTitle = textToolbarTitle;
    }

    /**
     * Every setter is abstract, so storing into these fields and scheduling a rebind happen in the
     * subclass.
     */
    public abstract void setEditable(Boolean editable);
    /**
     * Returns mOrderLevel as stored, which is null until something assigns it.
     */
    public Integer getOrderLevel() {
        return mOrderLevel;
    }
    public abstract void setItemCount(Integer itemCount);
    public abstract void setDiscountAmount(Double discountAmount);
    public abstract void setSubtotal(Double subtotal);
    public abstract void setTaxable(Boolean taxable);
    public abstract void setDiscounted(Boolean discounted);
    public abstract void setPromoEnabled(Boolean promoEnabled);
    public abstract void setTotalAmount(Double totalAmount);
    /**
     * setSelectedIndex and setStatusText have no backing field in this class. setStatusText takes a
     * String variable and touches no view.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);
    public abstract void setOrderLine(com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderReviewProductAdapter orderLine);
    public abstract void setOrderListener(com.elsavex.advoticssalesforce.components.RecyclerAdapter orderListener);
    public abstract void setSalesOrder(com.elsavex.advoticssalesforce.models.SalesOrder salesOrder);
    public abstract void setOrderDetail(com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderMerchandiseAdapter orderDetail);
    public abstract void setOrderSummary(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SimpleActionListener orderSummary);
    public abstract void setPricing(app.util.CurrencyFormatter pricing);
    public abstract void setStatusText(String statusText);
    public abstract void setOrderLevel(Integer OrderLevel);
}
