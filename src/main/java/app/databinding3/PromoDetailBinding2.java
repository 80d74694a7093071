/*
 * Fills the promo detail layout from a Promo, an expanded flag, an amount and a CurrencyFormatter,
 * and drives an included summary binding alongside it. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. Observable changes on the registered promo arrive through
 * onFieldChange and set the same bit. executeBindings takes and clears the bits under the lock,
 * reads only the inputs whose bits are set, formats currency through the controller, writes only
 * the affected views and finally runs the included binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Promo;

public class PromoDetailBinding2 extends PromoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mLayoutBottom;
    private final LinearLayout mLayoutTop;
    private final TextView mPromoTypeText;
    private final TextView mApplicationTypeText;
    private final TextView mDescriptionText;
    private final TextView mMinPurchaseText;
    private final TextView mDiscountText;
    private final TextView mEndDateText;
    /**
     * Bits: 1 promo, 2 included summary change, 4 expanded, 8 amount, 16 controller, 32 full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        // Twenty-two slots. Slot 1, the bottom LinearLayout, hosts an included
        // item_sales_order_promo layout whose binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"item_sales_order_promo"}, new int[]{9}, new int[]{R.layout.item_sales_order_promo});
        sViewsWithIds = new SparseIntArray();
        // Ids registered here fill slots 10 to 21. Slots 0 to 9 hold the root, the bottom layout,
        // the views executeBindings writes and the include.
        sViewsWithIds.put(R.id.ly_promotion_type, 10);
        sViewsWithIds.put(R.id.ly_items, 11);
        sViewsWithIds.put(R.id.rv_items, 12);
        sViewsWithIds.put(R.id.ly_application_type, 13);
        sViewsWithIds.put(R.id.ly_promotion_desc, 14);
        sViewsWithIds.put(R.id.ly_promotion_min_purchase, 15);
        sViewsWithIds.put(R.id.ly_promotion_max_purchase, 16);
        sViewsWithIds.put(R.id.ly_gifts, 17);
        sViewsWithIds.put(R.id.rv_gifts, 18);
        sViewsWithIds.put(R.id.ly_promotion_discount, 19);
        sViewsWithIds.put(R.id.tv_discount, 20);
        sViewsWithIds.put(R.id.ly_promotion_end_date, 21);
    }

    public PromoDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object propertyDescriptor) {
        if(8 == variableId) {
            setPromo((Promo) propertyDescriptor);
            return true;
        } else if(285 == variableId) {
            setExpanded((Boolean) propertyDescriptor);
            return true;
        } else if(299 == variableId) {
            setAmount((Double) propertyDescriptor);
            return true;
        } else if(354 == variableId) {
            setController((CurrencyFormatter) propertyDescriptor);
            return true;
        }
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            // Bit 4 appears only in mask 36, which controls the apply button's visibility, so
            // toggling it leaves every text view untouched.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasDirtyFlags;

        synchronized(this) {
            hasDirtyFlags = this.mDirtyFlags != 0L;
        }

        // Pending work in the included summary binding counts as well, so anything waiting for
        // bindings to settle also waits for it.
        if(!hasDirtyFlags) {
            if(this.summaryView.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR. Bit 32 alone is enough because every mask
            // tested in executeBindings contains it.
            this.mDirtyFlags = 32L;
        }

        // The included binding is invalidated too, since executeBindings only runs it and never
        // sets its data.
        this.summaryView.invalidateAll();
        this.requestRebind();
    }

    private PromoDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 matches the two ids handled by onFieldChange: 0 for the promo
        // and 1 for the summary binding. The casts follow the superclass parameter order, not the
        // slot order.
        super(bindingComponent, view, 2, (Button) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[19], (LinearLayout) bindings[21], (LinearLayout) bindings[16], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (ItemValueBinding) bindings[9], (RecyclerView) bindings[18], (RecyclerView) bindings[12], (TextView) bindings[20]);
        // -1 marks all bits during construction, and invalidateAll at the end replaces it with bit
        // 32.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared after mapBindings has used it to place the view in its
        // slot.
        this.applyButton.setTag((Object)null);
        this.mLayoutTop = (LinearLayout) bindings[0];
        this.mLayoutTop.setTag((Object)null);
        this.mLayoutBottom = (LinearLayout) bindings[1];
        this.mLayoutBottom.setTag((Object)null);
        this.mPromoTypeText = (TextView) bindings[2];
        this.mPromoTypeText.setTag((Object)null);
        this.mApplicationTypeText = (TextView) bindings[3];
        this.mApplicationTypeText.setTag((Object)null);
        this.mDescriptionText = (TextView) bindings[4];
        this.mDescriptionText.setTag((Object)null);
        this.mMinPurchaseText = (TextView) bindings[5];
        this.mMinPurchaseText.setTag((Object)null);
        this.mDiscountText = (TextView) bindings[6];
        this.mDiscountText.setTag((Object)null);
        this.mEndDateText = (TextView) bindings[7];
        this.mEndDateText.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setPromo(Promo promo) {
        // Registers the promo as observable field 0, so its property changes route back through
        // onFieldChange. Passing a new promo moves the registration to it.
        this.updateRegistration(0, promo);
        this.promo = promo;
        synchronized(this) {
            // Bit 1 selects the promo texts (mask 33) and the minimum purchase (mask 49), but not
            // the discount (mask 56).
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized(this) {
            // Example: with only bit 8 set, 8 & 49 = 0 and 8 & 57 = 8, so the promo is not read
            // and only the discount text is reformatted.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public void setController(CurrencyFormatter controller) {
        this.controller = controller;
        synchronized(this) {
            // Example: with only bit 16 set, the flags pass mask 49 but not 33. The minimum
            // purchase is read and reformatted with the new formatter, 16 & 56 also reformats the
            // discount, and the plain promo texts stay as they were.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed, and unknown local ids return
        // false.
        switch(localFieldId) {
            case 0:
                return this.onChangePromo((Promo) object, fieldId);
            case 1:
                return this.onChangePromoItems((ItemValueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePromo(Promo promo, int fieldId) {
        // Field id 0 is data binding's whole-object change id, so only that change marks the promo
        // dirty. Other property ids return false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangePromoItems(ItemValueBinding promoItems, int fieldId) {
        // The same rule applies to the included summary binding, recorded in bit 2.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so a setter running meanwhile adds
        // its bit to the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Fields are copied to locals so the whole pass works from one consistent set of inputs.
        Promo promo = this.promo;
        String description = null;
        String applicationTypeName = null;
        Double minPurchase = null;
        String promotionTypeName = null;
        String endDate = null;
        Boolean isExpanded = this.expanded;
        byte visibility = 0;
        Double amount = this.amount;
        CurrencyFormatter controller2 = this.controller;
        String minPurchaseText = null;
        String discountText = null;
        // Mask 49 (1, 16, 32): the minimum purchase is needed when the promo, the formatter or
        // everything changed. The other promo texts need only mask 33 (1, 32). With a null promo
        // every value stays null.
        if((dirtyFlags & 49L) != 0L) {
            if((dirtyFlags & 33L) != 0L && promo != null) {
                description = promo.getDescription();
                applicationTypeName = promo.getApplicationTypeName();
                promotionTypeName = promo.getPromotionTypeName();
                endDate = promo.getEndDate();
            }

            if(promo != null) {
                minPurchase = promo.getMinPurchase();
            }
        } //여기서 데이터를 변수에 담습니다.

        // Mask 36 is bit 4 or bit 32. A null expanded unboxes to false, which hides the button.
        long expandedDirty = dirtyFlags & 36L;
        if(expandedDirty != 0L) {
            boolean isExpandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if(expandedDirty != 0L) {
                if(isExpandedValue) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if(!isExpandedValue) {
                // The default 0 is View.VISIBLE.
                visibility = View.GONE;
            }
        }

        // Mask 56 (8, 16, 32) covers the discount. The enclosing mask 57 adds bit 1 because a new
        // promo needs its minimum purchase reformatted. A null controller leaves both formatted
        // texts null.
        long discountDirty = dirtyFlags & 56L;
        if((dirtyFlags & 57L) != 0L) {
            if((dirtyFlags & 49L) != 0L && controller2 != null) {
                minPurchaseText = controller2.formatIndonesianRupiah(minPurchase);
            }

            if(discountDirty != 0L && controller2 != null) {
                discountText = controller2.formatIndonesianRupiah(amount);
            }
        }

        //여기서 포맷팅을 합니다.

        if((dirtyFlags & 36L) != 0L) {
            // The apply button follows expanded: VISIBLE when it is true, GONE when it is false or
            // null.
            this.applyButton.setVisibility(visibility);
        }

        if((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.mPromoTypeText, promotionTypeName);
            TextViewBindingAdapter.setText(this.mApplicationTypeText, applicationTypeName);
            TextViewBindingAdapter.setText(this.mDescriptionText, description);
            TextViewBindingAdapter.setText(this.mEndDateText, endDate);
        }

        if((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mMinPurchaseText, minPurchaseText);
        }

        if(discountDirty != 0L) {
            TextViewBindingAdapter.setText(this.mDiscountText, discountText);
        }

        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.summaryView);
    }
}
