/*
 * Binds a sales-order detail screen: each setter stores one input, marks its bit in a shared dirty
 * mask, notifies listeners and asks for a rebind. executeBindings later takes and clears that
 * mask, computes only the texts, visibilities and adapters whose inputs changed, and writes them
 * to the views. All access to the mask goes through synchronized(this), so setters on any thread
 * and the binding pass agree on which bits are pending. The included promo layout is rebound at
 * the end of each pass, and two click listeners forward taps to the current SimpleActionListener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderMerchandiseAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.adapter.SalesOrderReviewProductAdapter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SimpleActionListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Bit map used below: 0x2 order, 0x8 discount amount, 0x10 total, 0x20 summary listener, 0x40
 * discounted, 0x80 taxable, 0x100 subtotal, 0x200 item count, 0x400 order line, 0x800 editable,
 * 0x1000 order level, 0x8000 order detail, 0x10000 pricing, 0x20000 order listener, 0x40000
 * active, and 0x100000 for a full refresh.
 */
public class SalesOrderDetailBinding extends SalesOrderBinding implements ClickListener.ClickCallback {

    /**
     * Registers one included layout, so mapBindings can create its child binding in place of a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views at indexes 22 to 45 carry ids but no binding expressions; they are only located and
     * passed on to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final ImageView ivRemove;
    @NonNull
    private final LinearLayout layDiscount;
    @NonNull
    private final LinearLayout layMerchandise;
    /**
     * Created once in the constructor and attached only on a full refresh, since the listener
     * objects never change.
     */
    @Nullable
    private final View.OnClickListener onRemoveListener;
    @Nullable
    private final View.OnClickListener onShowMoreListener;
    @NonNull
    private final RecyclerView rvPromo;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvNetPrice;
    @NonNull
    private final TextView tvPromoCount;
    @NonNull
    private final TextView tvPromoLabel;
    @NonNull
    private final TextView tvTotalPrice;
    /**
     * Replaced by invalidateAll in the constructor, so the starting value of -1 never reaches
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // 46 is the total count of bound views, matching the array size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(46);
        // The promo layout is included inside the view at index 5 (flContainer), and its binding
        // lands at index 21 of the mapped array.
        includes.setIncludes(5, new String[]{"item_sales_order_promo"}, new int[]{21}, new int[]{R.layout.item_sales_order_promo});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ab_so_wrapper, 22);
        viewsWithIds.put(R.id.tb_so_container, 23);
        viewsWithIds.put(R.id.iv_so_back, 24);
        viewsWithIds.put(R.id.ll_so_title_wrapper, 25);
        viewsWithIds.put(R.id.tv_so_title, 26);
        viewsWithIds.put(R.id.tv_so_subtitle, 27);
        viewsWithIds.put(R.id.tv_so_act_title, 28);
        viewsWithIds.put(R.id.layoutItemList, 29);
        viewsWithIds.put(R.id.layItems, 30);
        viewsWithIds.put(R.id.layItemInfo, 31);
        viewsWithIds.put(R.id.headerLayout, 32);
        viewsWithIds.put(R.id.tagStatus, 33);
        viewsWithIds.put(R.id.btnBottom, 34);
        viewsWithIds.put(R.id.ic_promo, 35);
        viewsWithIds.put(R.id.title_promo, 36);
        viewsWithIds.put(R.id.card_empty_promo, 37);
        viewsWithIds.put(R.id.ly_promo_not_available, 38);
        viewsWithIds.put(R.id.tagMerchandise, 39);
        viewsWithIds.put(R.id.merchandiseDetail, 40);
        viewsWithIds.put(R.id.layMerchandise, 41);
        viewsWithIds.put(R.id.layPrice, 42);
        viewsWithIds.put(R.id.lay_view, 43);
        viewsWithIds.put(R.id.lay_bottom, 44);
        viewsWithIds.put(R.id.btnUp, 45);
    }

    public SalesOrderDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by binding slot;
        // the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, SalesOrderDetailBinding.includes, SalesOrderDetailBinding.viewsWithIds));
    }

    private SalesOrderDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // The 2 is the number of observed fields: slot 0 for the included promo binding and slot 1
        // for the SalesOrder.
        super(bindingComponent, root, 2, (AppBarLayout) array[22], (LinearLayout) array[8], (ImageButton) array[34], (ImageButton) array[45], (CardView) array[37], (ImageView) array[12], (EditText) array[18], (RelativeLayout) array[32], (ImageView) array[35], (ImageView) array[24], (RelativeLayout) array[44], (LinearLayout) array[31], (RelativeLayout) array[30], (LinearLayout) array[41], (RelativeLayout) array[0], (RelativeLayout) array[42], (LinearLayout) array[43], (NestedScrollView) array[29], (RecyclerView) array[2], (LinearLayout) array[25], (LinearLayout) array[11], (TextView) array[38], (ImageView) array[40], (Button) array[20], (ItemValueBinding) array[21], (Button) array[19], (LinearLayout) array[39], (TextView) array[33], (Toolbar) array[23], (TextView) array[36], (TextView) array[3], (TextView) array[28], (TextView) array[1], (TextView) array[27], (TextView) array[26]);
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use.
        this.layoutTaxable.setTag(null);
        this.ivShowMore.setTag(null);
        this.editComment.setTag(null);
        this.layoutRoot.setTag(null);
        this.recyclerProduct.setTag(null);
        this.layoutDiscount.setTag(null);
        this.tvTotalPrice = (TextView) array[10];
        this.tvTotalPrice.setTag(null);
        this.tvDiscount = (TextView) array[13];
        this.tvDiscount.setTag(null);
        this.layDiscount = (LinearLayout) array[14];
        this.layDiscount.setTag(null);
        this.ivRemove = (ImageView) array[15];
        this.ivRemove.setTag(null);
        this.tvCount = (TextView) array[16];
        this.tvCount.setTag(null);
        this.tvNetPrice = (TextView) array[17];
        this.tvNetPrice.setTag(null);
        this.layMerchandise = (LinearLayout) array[4];
        this.layMerchandise.setTag(null);
        this.flContainer = (FrameLayout) array[5];
        this.flContainer.setTag(null);
        this.tvPromoCount = (TextView) array[6];
        this.tvPromoCount.setTag(null);
        this.rvPromo = (RecyclerView) array[7];
        this.rvPromo.setTag(null);
        this.tvPromoLabel = (TextView) array[9];
        this.tvPromoLabel.setTag(null);
        this.buttonPrint.setTag(null);
        this.buttonSubmit.setTag(null);
        this.tvTotalProduct.setTag(null);
        this.tvActiveStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // The ids 1 and 2 come back as the first argument of onViewClicked.
        this.onShowMoreListener = new ClickListener(this, 1);
        this.onRemoveListener = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // state.
        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(final int v, final View view) {
        // Both cases read mOrderSummary at click time, so a later setOrderSummary takes effect
        // without any rebind, and a null listener makes the tap do nothing.
        switch (v) {
            case 1: {
                final SimpleActionListener orderSummary = this.mOrderSummary;
                final boolean b = orderSummary != null;
                if (b) {
                    orderSummary.onShow();
                    break;
                }
                break;
            }
            case 2: {
                final SimpleActionListener orderSummary2 = this.mOrderSummary;
                final boolean b2 = orderSummary2 != null;
                if (b2) {
                    orderSummary2.onHide();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the observed-field slot. Returning true asks the framework to rebind; an unknown
        // slot returns false and changes nothing.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeSalesOrder((SalesOrder) o, n2);
            }
            case 0: {
                return this.onChangePromoBinding((ItemValueBinding) o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read into locals once, so every computation in this pass sees the same
        // values.
        final Double discountAmount = this.mDiscountAmount;
        final Double totalAmount = this.mTotalAmount;
        final Boolean discounted = this.discounted;
        final Boolean taxable = this.taxable;
        final Double subtotal = this.mSubtotal;
        final Integer itemCount = this.mItemCount;
        final SalesOrderReviewProductAdapter orderLine = this.mOrderLine;
        final Boolean editable = this.editable;
        final Integer orderLevel = this.mOrderLevel;
        final SalesOrder salesOrder = this.mSalesOrder;
        final SalesOrderMerchandiseAdapter orderDetail = this.mOrderDetail;
        final CurrencyFormatter pricing = this.mPricing;
        final RecyclerAdapter orderListener = this.mOrderListener;
        final Boolean active = this.active;
        // Selects full refresh, pricing or total; the two total texts depend on both the amount
        // and the formatter.
        final long n = dirtyFlags & 0x110010L;
        boolean totalIsNull;
        if (n != 0L) {
            // Example: a null total leads to "IDR 0" and "Rp 0" below without calling the
            // formatter; a non-null total is formatted instead.
            totalIsNull = totalAmount == null;
            if (n != 0L) {
                if (totalIsNull) {
                    dirtyFlags |= 0x1000000L | 68719476736L;
                } else {
                    // this bit makes the formatted total below get computed
                    dirtyFlags |= 0x800000L | 34359738368L;
                }
            }
        } else {
            totalIsNull = false;
        }
        // The discounted flag decides only layMerchandise visibility, written further down.
        final long n3 = dirtyFlags & 0x100040L;
        int visibility;
        if (n3 != 0L) {
            // safeUnbox maps null to false, so a null discounted hides layMerchandise (GONE).
            final boolean isDiscounted = ViewDataBinding.safeUnbox(discounted);
            if (n3 != 0L) {
                dirtyFlags |= isDiscounted ? 67108864L : 33554432L;
            }
            if (!isDiscounted) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            visibility = 0;
        }
        int n5;
        int n6;
        boolean isTaxable;
        // Taxable drives two outputs: visibilities (taxable bit) and the promo adapter, which also
        // depends on the two adapter bits.
        if ((dirtyFlags & 0x128080L) != 0L) {
            isTaxable = ViewDataBinding.safeUnbox(taxable);
            if ((dirtyFlags & 0x100080L) != 0L) {
                if (isTaxable) {
                    dirtyFlags |= 0x10000000L | 4294967296L;
                } else {
                    dirtyFlags |= 0x8000000L | 2147483648L;
                }
            }
            // Example: setOrderDetail alone sets 0x8000, which passes this mask but not 0x100080,
            // so only the adapter is recomputed and the visibilities stay 0 and are not written.
            if ((dirtyFlags & 0x128080L) != 0L) {
                dirtyFlags |= isTaxable ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x100080L) != 0L) {
                // When taxable, n6 is VISIBLE and n5 is GONE; otherwise they swap. So
                // exactly one of buttonSubmit and buttonPrint shows. A null taxable unboxes to
                // false.
                n6 = isTaxable ? View.VISIBLE : View.GONE;
                n5 = isTaxable ? View.GONE : View.VISIBLE;
            } else {
                n6 = 0;
                n5 = 0;
            }
        } else {
            n6 = 0;
            n5 = 0;
            isTaxable = false;
        }
        String string;
        // safeUnbox turns a null count into 0, so this text reads "Total Produk : 0". A count of
        // 12 gives "Total Produk : 12".
        if ((dirtyFlags & 0x100200L) != 0x0L) {
            string = "Total Produk : " + ViewDataBinding.safeUnbox(itemCount);
        } else {
            string = null;
        }
        final long n9 = dirtyFlags & 0x100800L;
        int visibility4;
        if (n9 != 0L) {
            // The editable flag only sets tvCount visibility; a null value unboxes to false and
            // hides it.
            final boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (n9 != 0L) {
                dirtyFlags |= isEditable ? 17179869184L : 8589934592L;
            }
            if (!isEditable) {
                visibility4 = View.GONE;
            } else {
                visibility4 = View.VISIBLE;
            }
        } else {
            visibility4 = 0;
        }
        String s2;
        // Example: an order level of 3 gives "3 Promo Tersedia".
        if ((dirtyFlags & 0x101000L) != 0x0L) {
            s2 = orderLevel + " Promo Tersedia";
        } else {
            s2 = null;
        }
        final long n10 = dirtyFlags & 0x110002L;
        // The net total is read from the order only when the order, the formatter or everything
        // changed, and only for a non-null order; otherwise it stays null.
        final Double netTotalPrice = n10 != 0L && salesOrder != null ? salesOrder.getNetTotalPrice() : null;
        String netPriceText;
        String subtotalText;
        String discountText;
        // Each amount is formatted only when its own bit or the pricing bit is set and a formatter
        // exists. A null text then clears the matching TextView below.
        if ((dirtyFlags & 0x11010AL) != 0x0L) {
            netPriceText = n10 != 0L && pricing != null ? pricing.formatRupiah(netTotalPrice) : null;
            subtotalText = (dirtyFlags & 0x110100L) != 0x0L && pricing != null ? pricing.formatRupiah(subtotal) : null;
            discountText = (dirtyFlags & 0x110008L) != 0x0L && pricing != null ? pricing.formatRupiah(discountAmount) : null;
        } else {
            discountText = null;
            subtotalText = null;
            netPriceText = null;
        }
        // setPromoEnabled stores into active, and this flag alone controls tvActiveStatus
        // visibility.
        final long b8 = dirtyFlags & 0x140000L;
        int visibility6;
        if (b8 != 0L) {
            final boolean isActive = ViewDataBinding.safeUnbox(active);
            if (b8 != 0L) {
                dirtyFlags |= isActive ? 4194304L : 2097152L;
            }
            visibility6 = !isActive ? View.GONE : View.VISIBLE;
        } else {
            visibility6 = 0;
        }
        String totalText;
        // Runs only on the non-null total path. If pricing is null, totalText stays null and both
        // total texts are cleared.
        if ((0x800800000L & dirtyFlags) != 0x0L && pricing != null) {
            totalText = pricing.formatRupiah(totalAmount);
        } else {
            totalText = null;
        }
        String s3;
        String s4;
        // The same total feeds two views with different zero labels: tvCount gets the "Rp" form
        // and tvPromoLabel gets the "IDR" form.
        if (n != 0L) {
            s3 = totalIsNull ? "IDR 0" : totalText;
            s4 = totalIsNull ? "Rp 0" : totalText;
        } else {
            s4 = null;
            s3 = null;
        }
        final long n4 = dirtyFlags & 0x128080L;
        // Example: with taxable true, rvPromo gets orderDetail; with false or null, it gets
        // orderListener. When none of the three bits is set, the adapter is left untouched.
        final RecyclerView.Adapter g2 = n4 != 0L ? isTaxable ? orderDetail : orderListener : null;
        // The five views of this block change together. Only buttonPrint uses the opposite value,
        // so it shows exactly when the others hide.
        if ((dirtyFlags & 0x100080L) != 0x0L) {
            this.layoutTaxable.setVisibility(n6);
            // editComment accepts input only while taxable is true.
            this.editComment.setEnabled(isTaxable);
            this.layoutDiscount.setVisibility(n6);
            this.layDiscount.setVisibility(n6);
            this.buttonPrint.setVisibility(n5);
            this.buttonSubmit.setVisibility(n6);
        }
        // 0x100000 is the flag set by invalidateAll
        if ((0x100000L & dirtyFlags) != 0x0L) {
            // onShowMoreListener is routed through onViewClicked to onShow, and onRemoveListener
            // to onHide.
            this.ivShowMore.setOnClickListener(this.onShowMoreListener);
            this.ivRemove.setOnClickListener(this.onRemoveListener);
        }
        // Swapping the adapter here depends only on the order-line bit or a full refresh. A null
        // adapter leaves recyclerProduct with no adapter.
        if ((0x100400L & dirtyFlags) != 0x0L) {
            this.recyclerProduct.setAdapter(orderLine);
        }
        if ((dirtyFlags & 0x110100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, subtotalText);
        }
        if ((dirtyFlags & 0x110008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
        }
        if ((dirtyFlags & 0x100800L) != 0x0L) {
            this.tvCount.setVisibility(visibility4);
        }
        // tvCount takes both its visibility (editable bit) and its text (total bits), so either
        // input can change it.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, s4);
            TextViewBindingAdapter.setText(this.tvPromoLabel, s3);
        }
        if ((dirtyFlags & 0x110002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvNetPrice, netPriceText);
        }
        if ((dirtyFlags & 0x100040L) != 0x0L) {
            this.layMerchandise.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x101000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvPromoCount, s2);
        }
        // n4 already includes the full-refresh bit, so rvPromo is also assigned on the first pass.
        if (n4 != 0L) {
            this.rvPromo.setAdapter(g2);
        }
        if ((dirtyFlags & 0x100200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTotalProduct, string);
        }
        if ((dirtyFlags & 0x140000L) != 0x0L) {
            this.tvActiveStatus.setVisibility(visibility6);
        }
        // Runs the included promo binding's own pending work on every pass, whatever this mask
        // held.
        ViewDataBinding.executeBindingsOn(this.layoutSelectedPromo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is locked because setters change the mask from other threads.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (this.layoutSelectedPromo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so older bits are dropped. Each view update in
            // executeBindings tests 0x100000, so this one bit recomputes them all.
            this.dirtyFlags = 1048576L;
        }
        // The child is invalidated as well, or its views would keep stale values after a full
        // refresh.
        this.layoutSelectedPromo.invalidateAll();
        this.requestRebind();
    }

    /**
     * Accepts the variable so setVariable can report it as handled, but stores nothing and
     * schedules no rebind.
     */
    public void setAnnotation(@Nullable final String s) {
    }

    @Override
    public void setDiscountAmount(@Nullable final Double discountAmount) {
        this.mDiscountAmount = discountAmount;
        // The bit is set after the field is written, so a pass that sees the bit also reads the
        // new value.
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 101 changed; each setter uses
        // its own id, matching setVariable.
        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setDiscounted(@Nullable final Boolean discounted) {
        this.discounted = discounted;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable final Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setEnabledFlag(@Nullable final Boolean b) {
    }

    @Override
    public void setItemCount(@Nullable final Integer itemCount) {
        this.mItemCount = itemCount;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setOrderDetail(@Nullable final SalesOrderMerchandiseAdapter orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setOrderLevel(@Nullable final Integer orderLevel) {
        this.mOrderLevel = orderLevel;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setOrderLine(@Nullable final SalesOrderReviewProductAdapter orderLine) {
        this.mOrderLine = orderLine;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setOrderListener(@Nullable final RecyclerAdapter orderListener) {
        this.mOrderListener = orderListener;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setOrderSummary(@Nullable final SimpleActionListener orderSummary) {
        this.mOrderSummary = orderSummary;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setPricing(@Nullable final CurrencyFormatter pricing) {
        this.mPricing = pricing;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public void setSalesOrder(@Nullable final SalesOrder salesOrder) {
        // Stops observing the previous order and starts observing this one in slot 1, so later
        // changes reach onChangeSalesOrder and set 0x2 again.
        this.updateRegistration(1, salesOrder);
        this.mSalesOrder = salesOrder;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable final Integer n) {
    }

    @Override
    public void setStatusText(@Nullable final String s) {
    }

    @Override
    public void setSubtotal(@Nullable final Double subtotal) {
        this.mSubtotal = subtotal;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setTaxable(@Nullable final Boolean taxable) {
        this.taxable = taxable;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setTotalAmount(@Nullable final Double totalAmount) {
        this.mTotalAmount = totalAmount;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setPromoEnabled(@Nullable final Boolean active) {
        this.active = active;
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }
        this.notifyPropertyChanged(307);
        super.requestRebind();
    }

    private boolean onChangePromoBinding(final ItemValueBinding orderControl, final int n) {
        // Field id 0 means the whole object changed; any other property id is ignored and returns
        // false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSalesOrder(final SalesOrder salesOrder, final int n) {
        // An order change sets the same bit as setSalesOrder, which recomputes the net total text
        // on the next pass.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object variable) {
        // Dispatches by variable id, and each cast throws ClassCastException if the value has the
        // wrong type. Ids 70, 19, 257 and 71 reach setters that store nothing, yet still return
        // true.
        if (70 == n) {
            this.setAnnotation((String) variable);
        } else if (101 == n) {
            this.setDiscountAmount((Double) variable);
        } else if (246 == n) {
            this.setTotalAmount((Double) variable);
        } else if (91 == n) {
            this.setOrderSummary((SimpleActionListener) variable);
        } else if (77 == n) {
            this.setDiscounted((Boolean) variable);
        } else if (193 == n) {
            this.setTaxable((Boolean) variable);
        } else if (349 == n) {
            this.setSubtotal((Double) variable);
        } else if (279 == n) {
            this.setItemCount((Integer) variable);
        } else if (32 == n) {
            this.setOrderLine((SalesOrderReviewProductAdapter) variable);
        } else if (81 == n) {
            this.setEditable((Boolean) variable);
        } else if (252 == n) {
            this.setOrderLevel((Integer) variable);
        } else if (19 == n) {
            this.setStatusText((String) variable);
        } else if (257 == n) {
            this.setEnabledFlag((Boolean) variable);
        } else if (82 == n) {
            this.setSalesOrder((SalesOrder) variable);
        } else if (170 == n) {
            this.setOrderDetail((SalesOrderMerchandiseAdapter) variable);
        } else if (354 == n) {
            this.setPricing((CurrencyFormatter) variable);
        } else if (247 == n) {
            this.setOrderListener((RecyclerAdapter) variable);
        } else if (307 == n) {
            this.setPromoEnabled((Boolean) variable);
        } else {
            // Any id not listed returns false, telling the caller that this layout does not
            // declare that variable.
            if (71 != n) {
                return false;
            }
            this.setSelectedIndex((Integer) variable);
        }
        return true;
    }
}
