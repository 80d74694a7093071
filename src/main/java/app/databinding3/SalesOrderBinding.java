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
 * Abstract binding for the sales-order layout. The m-prefixed fields hold the values last handed
 * to the layout-variable setters, which a subclass implements. The public final view fields are
 * fixed once in the constructor.
 */
public abstract class SalesOrderBinding extends ViewDataBinding {

    protected Boolean mIsEditable;

    protected Integer mItemCount;

    protected Double mDiscountAmount;

    protected Double mSubtotal;

    protected Boolean mIsTaxable;

    protected Boolean mIsConfirmed;

    protected Boolean mIsDiscounted;

    protected Double mTotalAmount;

    protected com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderReviewProductAdapter mOrderLine;

    protected com.elsavex.advoticssalesforce.components.RecyclerAdapter mOrderListener;

    protected com.elsavex.advoticssalesforce.models.SalesOrder mSalesOrder;

    protected com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderMerchandiseAdapter mOrderDetail;

    protected com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SimpleActionListener mOrderSummary;

    protected app.util.CurrencyFormatter mPricing;

    /**
     * mOrderLevel is the only variable here that also has a getter. The others can only be written
     * through their abstract setters.
     */
    protected Integer mOrderLevel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageButton backButton;
    public final TextView titleText;
    public final ImageButton menuButton;
    public final LinearLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout bottomLayout;
    public final Button confirmButton;
    public final TextView totalText;
    public final TextView subtotalText;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final RelativeLayout totalLayout;
    public final TextView taxText;
    public final RecyclerView itemsRecyclerView;
    public final CardView summaryCard;
    public final RelativeLayout emptyLayout;
    public final TextView statusText;
    public final LinearLayout bottomContainer;
    public final ImageView statusIcon;
    public final LinearLayout actionLayout;
    public final NestedScrollView scrollView;
    public final EditText searchInput;
    public final LinearLayout subtotalLayout;
    public final Button submitButton;
    public final app.databinding3.ItemValueBinding itemValue;
    public final ImageView logoImage;
    public final ImageView infoIcon;
    /**
     * Every view the layout maps arrives here in one fixed order. Many neighbours share a type, so
     * swapping two arguments still compiles but wires the wrong view. appBarLayout, imageView,
     * relativeLayout, linearLayout, linearLayout2, textView and textView2 only fill their
     * positions and are not kept.
     */
    protected SalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, LinearLayout headerLayout, ImageButton backButton,
        ImageButton menuButton, CardView summaryCard, ImageView logoImage, EditText searchInput,
        RelativeLayout emptyLayout, ImageView imageView, ImageView infoIcon,
        RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout footerLayout,
        LinearLayout actionLayout, RelativeLayout bottomLayout,
        RelativeLayout totalLayout, LinearLayout linearLayout2,
        NestedScrollView scrollView, RecyclerView itemsRecyclerView, LinearLayout subtotalLayout,
        LinearLayout discountLayout, TextView statusText, ImageView statusIcon, Button submitButton,
        app.databinding3.ItemValueBinding mergedItemValue,
        Button confirmButton, LinearLayout bottomContainer, TextView titleText,
        androidx.appcompat.widget.Toolbar toolbar, TextView textView, TextView totalText,
        TextView subtotalText, TextView discountText, TextView taxText, TextView textView2) {
        // The base class receives the root and the number of observable local fields the subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.totalLayout = totalLayout;
        this.taxText = taxText;
        this.itemsRecyclerView = itemsRecyclerView;
        this.summaryCard = summaryCard;
        this.emptyLayout = emptyLayout;
        this.statusText = statusText;
        this.bottomContainer = bottomContainer;
        this.statusIcon = statusIcon;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.subtotalLayout = subtotalLayout;
        this.submitButton = submitButton;
        // The included layout arrives as mergedItemValue and is exposed as itemValue.
        this.itemValue = mergedItemValue;
        // Marks the included binding as contained in this one, so the two rebind together. It
        // comes after the assignment so the registered child and the stored field are the same
        // object.
        setContainedBinding(this.itemValue);
        this.logoImage = logoImage;
        this.infoIcon = infoIcon;
    }

    public abstract void setEditable(Boolean isEditable);
    public Integer getOrderLevel() {
        return mOrderLevel;
    }
    public abstract void setItemCount(Integer itemCount);
    public abstract void setDiscountAmount(Double discountAmount);
    public abstract void setSubtotal(Double subtotal);
    public abstract void setTaxable(Boolean isTaxable);
    public abstract void setDiscounted(Boolean isDiscounted);
    public abstract void setActive(Boolean isConfirmed);
    public abstract void setTotalAmount(Double totalAmount);
    /**
     * setSelectedIndex and setStatusText have no backing field in this class. Despite the shared
     * name, setStatusText takes a String variable and does not touch the statusText view field.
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
