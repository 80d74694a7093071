/*
 * Concrete binding for a discount panel that toggles between a percent mode and an amount mode.
 * Eight variables arrive through setVariable by id; each setter stores the value, raises its own
 * dirty bit, notifies observers and requests a rebind, and property changes of the observed
 * DiscountSetModel raise the same bit. executeBindings then snapshots and clears the bitmask and
 * refreshes only the views whose masks intersect it: visibility, indicator colors and radio states
 * from the flag, adapters from the two selectors, a rupiah header from amount and orderModel, and
 * the discount name. Four click listeners route clicks back to onViewClicked, which forwards them
 * to the DiscountListListener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;
import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

public class DiscountSetBinding extends DiscountOrderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title and submit button are placed by ID, at slots 13 and 14; slots 1 to 12 are
        // found through the binding tags the layout processor gave views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.submitDiscount, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final View indicatorOn;
    @NonNull
    private final View indicatorOff;
    // listeners
    private final android.view.View.OnClickListener mOnClickDisable;
    private final android.view.View.OnClickListener mOnClickMain;
    private final android.view.View.OnClickListener mOnClickEnable;
    private final android.view.View.OnClickListener mOnClickDetail;
    /**
     * Bit layout: 0x1 discountSet, 0x4 leftSelector, 0x8 amount, 0x10 flag, 0x20 adapterModel,
     * 0x40 orderModel, 0x80 rightSelector, 0x100 rebind everything. The -1 start is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DiscountSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size: the root at 0, tagged views 1 to 12 and the two ID-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DiscountSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which setDiscountSet uses for the
        // DiscountSetModel.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[10]
                , (ImageView) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[6]
                , (Button) bindings[14]
                , (TextView) bindings[13]
        );
        // Clearing the binding tags after mapping leaves each view's tag free for other code.
        this.container.setTag(null);
        this.optionLayout.setTag(null);
        this.itemList.setTag(null);
        this.discountList.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[12];
        this.headerText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.indicatorOn = (View) bindings[5];
        this.indicatorOn.setTag(null);
        this.indicatorOff = (View) bindings[7];
        this.indicatorOff.setTag(null);
        this.percentRadio.setTag(null);
        this.amountRadio.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickDisable = new ClickListener(this, 3);
        mOnClickMain = new ClickListener(this, 1);
        mOnClickEnable = new ClickListener(this, 4);
        mOnClickDetail = new ClickListener(this, 2);
        // Sets only the 0x100 bit, the one mask that attaches the click listeners, so listeners
        // are bound on the first pass and after any later invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the generated BR constants for the layout variables. An unknown id returns false
        // so the caller knows the variable does not belong here, and a wrong object type for a
        // known id throws ClassCastException.
        if (219 == variableId) {
            onEditAllowedChanged((Boolean) variable);
        }
        else if (217 == variableId) {
            setLeftSelector((RecyclerAdapter) variable);
        }
        else if (34 == variableId) {
            setAmount((Double) variable);
        }
        else if (38 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (91 == variableId) {
            setAdapterModel((DiscountListListener) variable);
        }
        else if (255 == variableId) {
            setDiscountSet((DiscountSetModel) variable);
        }
        else if (354 == variableId) {
            setOrderModel((CurrencyFormatter) variable);
        }
        else if (206 == variableId) {
            setRightSelector((RecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            // Bit 0x10 feeds the 0x110 mask, which drives every flag-dependent view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setRightSelector(@Nullable RecyclerAdapter rightSelector) {
        this.rightSelector = rightSelector;
        synchronized(this) {
            // Bit 0x80 only re-sets the adapter of discountList (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setLeftSelector(@Nullable RecyclerAdapter leftSelector) {
        this.leftSelector = leftSelector;
        synchronized(this) {
            // Bit 0x4 only re-sets the adapter of itemList (mask 0x104).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable Double amount) {
        this.amount = amount;
        synchronized(this) {
            // Bit 0x8 re-formats the header text together with orderModel (mask 0x148).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapterModel(@Nullable DiscountListListener adapterModel) {
        this.adapterModel = adapterModel;
        synchronized(this) {
            // Bit 0x20 is in no view mask; onViewClicked reads the listener fresh on each click,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setDiscountSet(@Nullable DiscountSetModel discountSet) {
        // Moves observer slot 0 to the new model and drops the old one, so later property changes
        // of this model reach onFieldChange; passing null only unregisters.
        this.updateRegistration(0, discountSet);
        this.discountSet = discountSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable CurrencyFormatter orderModel) {
        this.orderModel = orderModel;
        synchronized(this) {
            // Bit 0x40 shares the header mask 0x148 with amount.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot; only slot 0, the discount set, exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountSet((DiscountSetModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountSet(DiscountSetModel DiscountSet, int fieldId) {
        // field id 0 means that any property of the discount set changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a single named property is ignored and returns false, so it does not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every view in this pass sees one consistent set of
        // values.
        RecyclerAdapter leftSelector = this.leftSelector;
        java.lang.Double amount = this.amount;
        java.lang.Boolean flag = this.flag;
        DiscountSetModel discountSet = this.discountSet;
        CurrencyFormatter orderModel = this.orderModel;
        RecyclerAdapter rightSelector = this.rightSelector;

        // read orderModel.formatIndonesianRupiah(amount)
        java.lang.String formattedAmount = (dirtyFlags & 0x148L) != 0 && orderModel != null ? orderModel.formatIndonesianRupiah(amount) : null;
        // Mask 0x110 is the flag bit plus invalidate-all.
        long flagDirtyFlags = dirtyFlags & 0x110L;
        int indicatorOffColor;
        int hiddenWhenFlagVisibility;
        boolean amountRadioChecked;
        int indicatorOnColor;
        boolean percentRadioChecked;
        int shownWhenFlagVisibility;

        // Example: flag true unboxes to true, so percentRadio is checked and amountRadio
        // unchecked, optionLayout, discountList and containerLayout become VISIBLE, container and
        // itemList GONE, and the two indicator color resources swap. A null flag unboxes to false
        // and gives the mirror image.
        if (flagDirtyFlags != 0) {
            // read viewDataBindingSafeUnbox(flag)
            percentRadioChecked = ViewDataBinding.safeUnbox(flag);
            if (flagDirtyFlags != 0) {
                if (percentRadioChecked) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                }
            }

            indicatorOnColor = percentRadioChecked ? ViewDataBinding.getColorFromResource(indicatorOn, R.color.green40BB74)
                    : ViewDataBinding.getColorFromResource(indicatorOn, R.color.greyEEEEEE);
            indicatorOffColor = percentRadioChecked ? ViewDataBinding.getColorFromResource(indicatorOff, R.color.greyEEEEEE)
                    : ViewDataBinding.getColorFromResource(indicatorOff, R.color.green40BB74);

            // read !viewDataBindingSafeUnbox(flag)
            boolean notFlag = !percentRadioChecked;
            // Starts as GONE and flips to VISIBLE when the flag is false, so it is always the
            // opposite of shownWhenFlagVisibility.
            hiddenWhenFlagVisibility = View.GONE;
            shownWhenFlagVisibility = percentRadioChecked ? View.VISIBLE : View.GONE;
            if (!percentRadioChecked) {
                hiddenWhenFlagVisibility = View.VISIBLE;
            }
            amountRadioChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notFlag));
        }
        else {
            // These zeros are never applied, because the view block below uses the same 0x110 mask
            // and is skipped whenever this branch runs.
            shownWhenFlagVisibility = 0;
            indicatorOffColor = 0;
            percentRadioChecked = false;
            amountRadioChecked = false;
            hiddenWhenFlagVisibility = 0;
            indicatorOnColor = 0;
        }
        // 0x101 means the discount set changed, through its setter or a property notification, or
        // an invalidate-all pass.
        long discountSetDirtyFlags = dirtyFlags & 0x101L;
        // read discountSet.getDiscountName()
        java.lang.String discountName = discountSetDirtyFlags != 0 && discountSet != null ? discountSet.getDiscountName() : null;
        long rightSelectorDirtyFlags = dirtyFlags & 0x180L;

        if ((dirtyFlags & 0x110L) != 0) {
            this.container.setVisibility(hiddenWhenFlagVisibility);
            this.optionLayout.setVisibility(shownWhenFlagVisibility);
            this.itemList.setVisibility(hiddenWhenFlagVisibility);
            this.discountList.setVisibility(shownWhenFlagVisibility);
            this.containerLayout.setVisibility(shownWhenFlagVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicatorOn, androidx.databinding.adapters.Converters.convertColorToDrawable(indicatorOnColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicatorOff, androidx.databinding.adapters.Converters.convertColorToDrawable(indicatorOffColor));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.percentRadio, percentRadioChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.amountRadio, amountRadioChecked);
        }
        // Listeners never change, so they are attached only on an invalidate-all pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.container.setOnClickListener(mOnClickDisable);
            this.optionLayout.setOnClickListener(mOnClickEnable);
            this.iconImage.setOnClickListener(mOnClickMain);
            this.containerLayout.setOnClickListener(mOnClickDetail);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.itemList.setAdapter(leftSelector);
        }
        if (rightSelectorDirtyFlags != 0) {
            this.discountList.setAdapter(rightSelector);
        }
        // formattedAmount is null when orderModel is null, which clears the header; a null amount
        // is handed to formatIndonesianRupiah unchanged.
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, formattedAmount);
        }
        // A null discount set likewise clears valueText.
        if (discountSetDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, discountName);
        }
    }

    /**
     * Receives the id given to the ClickListener that fired; a null adapterModel makes every click
     * a no-op.
     */
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DiscountListListener adapterModel = this.adapterModel;

        switch(sourceId) {
            // Sources: 1 icon image, 2 containerLayout, 3 container, 4 optionLayout; 3 and 4 pass
            // false and true to setDiscountLoading.
            case 1: {
                if (adapterModel != null) {
                    adapterModel.onDiscountListCleared();
                }
                break;
            }
            case 2: {
                if (adapterModel != null) {
                    adapterModel.onDiscountDialogClosed();
                }
                break;
            }
            case 3: {
                if (adapterModel != null) {
                    adapterModel.setDiscountLoading(false);
                }
                break;
            }
            case 4: {
                if (adapterModel != null) {
                    adapterModel.setDiscountLoading(true);
                }
                break;
            }
        }
    }

    public void onEditAllowedChanged(java.lang.Boolean isEditAllowed) {}
}
