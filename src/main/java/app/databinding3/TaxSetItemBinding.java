/*
 * Concrete binding for one tax-set row. It shows a tax name and a formatted amount, and it flips
 * two radio buttons, two colour indicators and three containers between an inclusive and a
 * non-inclusive state. Clicks on three views are turned into TaxListener calls. Six setters store
 * values, set one dirty bit each and request a rebind. The TaxSetModel is also registered as
 * observed field 0, so its own change notices re-mark it dirty. executeBindings takes and clears
 * the flags, computes only the values whose masks match, and then writes them. Clicks reach
 * onViewClicked through ClickListener objects, which dispatch on the source id each listener was
 * created with.
 */
package app.databinding3;

import android.view.View;

public class TaxSetItemBinding
        extends TaxSetBinding
        implements app.binding.listener.ClickListener.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only title and submitTax are found by id, into slots 11 and 12. Slots 0 to 10 hold the root
     * and the other views, which is why thirteen slots are requested.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.elsavex.advmulia.R.id.title, 11);
        viewIds.put(com.elsavex.advmulia.R.id.submitTax, 12);
    }
    // views
    private final android.widget.TextView amountText;
    private final android.widget.TextView nameText;
    private final android.view.View leftIndicator;
    private final android.view.View rightIndicator;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout detailsContainer;
    // listeners
    private final android.view.View.OnClickListener onExpandClick;
    private final android.view.View.OnClickListener onSelectClick;
    private final android.view.View.OnClickListener onSkipClick;

    public TaxSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private TaxSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setTaxSet fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // contentLayout, taxList, closeIcon and both radios are assigned by the superclass from the
        // bindings array. Only their tags are cleared here.
        this.contentLayout.setTag(null);
        this.taxList.setTag(null);
        this.closeIcon.setTag(null);
        // Views not passed to the parent are stored here: slot 0 is the root, 10 the amount, 3 the
        // details container, 4 the name, and 5 and 7 the two indicators.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[10];
        this.amountText.setTag(null);
        this.detailsContainer = (android.widget.LinearLayout) bindings[3];
        this.detailsContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.leftIndicator = (android.view.View) bindings[5];
        this.leftIndicator.setTag(null);
        this.rightIndicator = (android.view.View) bindings[7];
        this.rightIndicator.setTag(null);
        this.manualTaxOption.setTag(null);
        this.taxSetOption.setTag(null);
        setRootTag(root);
        // listeners
        onExpandClick = new app.binding.listener.ClickListener(this, 2);
        onSelectClick = new app.binding.listener.ClickListener(this, 1);
        onSkipClick = new app.binding.listener.ClickListener(this, 3);
        // The listener fields are set before this call because the pass it schedules attaches them
        // under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask executeBindings tests, so
                // the pass after construction or invalidateAll writes every view and attaches the
                // click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit left by the constructor, reports pending
        // work until executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value whose type does not match the cast for its id throws
        // ClassCastException.
        if (204 == variableId) {
            setItemListener((com.elsavex.advoticssalesforce.components.RecyclerAdapter) variable);
        } else if (310 == variableId) {
            setTaxRate((Double) variable);
        } else if (91 == variableId) {
            setTaxListener((com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener) variable);
        } else if (354 == variableId) {
            setPricing((app.util.CurrencyFormatter) variable);
        } else if (214 == variableId) {
            setTaxSet((com.elsavex.advoticssalesforce.models.so.TaxSetModel) variable);
        } else if (210 == variableId) {
            setInclusive((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(com.elsavex.advoticssalesforce.components.RecyclerAdapter ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setTaxRate(Double taxRate) {
        this.mTaxRate = taxRate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }
    @Override
    public void setTaxListener(com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener TaxListener) {
        // The 0x8 bit is set, but no mask in executeBindings includes it, so a new TaxListener
        // changes no view. Clicks read mTaxListener at the moment they happen.
        this.mTaxListener = TaxListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPricing(app.util.CurrencyFormatter Pricing) {
        this.mPricing = Pricing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setTaxSet(com.elsavex.advoticssalesforce.models.so.TaxSetModel taxSet) {
        // Registering before storing moves observation from any previous model to this one, so
        // change notices from a replaced model no longer mark this binding dirty.
        updateRegistration(0, taxSet);
        this.mTaxSet = taxSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setInclusive(Boolean inclusive) {
        // The value is kept boxed and may be null; it is resolved only when executeBindings
        // unboxes it.
        this.mIsInclusive = inclusive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered TaxSetModel, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxSet((com.elsavex.advoticssalesforce.models.so.TaxSetModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxSet(com.elsavex.advoticssalesforce.models.so.TaxSetModel taxSet, int fieldId) {
        // Only a notice with field id 0 sets the tax-set bit and returns true, which leads to a
        // rebind. Notices for other field ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one synchronized block, so a setter that runs during this
        // pass sets a fresh bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elsavex.advoticssalesforce.components.RecyclerAdapter ItemListener = this.mItemListener;
        java.lang.Double taxRate = this.mTaxRate;
        app.util.CurrencyFormatter Pricing = this.mPricing;
        com.elsavex.advoticssalesforce.models.so.TaxSetModel taxSet = this.mTaxSet;
        java.lang.Boolean inclusive = this.mIsInclusive;
        java.lang.String amountTextPricingFormatterTaSetTaxRate = null;
        java.lang.String nameTextTaxSetTaxName = null;
        boolean inclusiveBoolDynamic = false;
        boolean inclusiveBoolDynamicBoolDynamic = false;
        int detailsContainerAndroidVisibilityGoneInclusiveBoolDynamic = 0;
        boolean inclusiveBoolDynamicBoolDynamic1 = false;
        int leftIndicatorAndroidColorGreenInclusiveBoolDynamic = 0;
        int rightIndicatorAndroidColorGreyInclusiveBoolDynamic = 0;
        int skipLayoutAndroidVisibilityVisibleInclusiveBoolDynamic = 0;

        // Each mask pairs input bits with 0x40. 0x54 (taxRate, Pricing or full refresh) drives the
        // amount, 0x41 (taxSet) the name, and 0x60 (inclusive) the visibility, colour and radio
        // state. Example: after only setTaxRate, dirtyFlags is 0x4, so only the amount is
        // recomputed and written.
        long dirtyFlagsAndPricingFormatter = dirtyFlags & 0x54L;
        long dirtyFlagsAndTaSetTaxName = dirtyFlags & 0x41L;
        long dirtyFlagsAndInclusive = dirtyFlags & 0x60L;

        if ((dirtyFlagsAndPricingFormatter) != 0) {
            // With no formatter the amount stays null, and null is then written to amountText.
            if (Pricing != null) {
                // read Pricing.formatRupiah(taxRate)
                amountTextPricingFormatterTaSetTaxRate = Pricing.formatRupiah(taxRate);
            }
        }
        if ((dirtyFlagsAndTaSetTaxName) != 0) {
            // A null tax set likewise leaves the name null.
            if (taxSet != null) {
                // read taxSet.taxName
                nameTextTaxSetTaxName = taxSet.getTaxName();
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset inclusive is treated as false.
        if ((dirtyFlagsAndInclusive) != 0) {
            // read inclusive
            inclusiveBoolDynamic = androidx.databinding.ViewDataBinding.safeUnbox(inclusive);
            // read !inclusive
            inclusiveBoolDynamicBoolDynamic1 = !inclusiveBoolDynamic;
            if((dirtyFlagsAndInclusive) != 0) {
                if(inclusiveBoolDynamic) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read BoolDynamic(inclusive) ? android.view.View.GONE : android.view.View.VISIBLE
                skipLayoutAndroidVisibilityVisibleInclusiveBoolDynamic = ((inclusiveBoolDynamic) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read BoolDynamic(inclusive) ? android.view.View.VISIBLE : android.view.View.GONE
                detailsContainerAndroidVisibilityGoneInclusiveBoolDynamic = ((inclusiveBoolDynamic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(inclusive) ? @color/greyEEEEEE : @color/green40BB74
                rightIndicatorAndroidColorGreyInclusiveBoolDynamic = inclusiveBoolDynamic ? androidx.databinding.ViewDataBinding.getColorFromResource(this.rightIndicator, com.elsavex.advmulia.R.color.greyEEEEEE) : androidx.databinding.ViewDataBinding.getColorFromResource(this.rightIndicator, com.elsavex.advmulia.R.color.green40BB74);
                // read safeUnbox(inclusive) ? @color/green40BB74 : @color/greyEEEEEE
                leftIndicatorAndroidColorGreenInclusiveBoolDynamic = inclusiveBoolDynamic ? androidx.databinding.ViewDataBinding.getColorFromResource(this.leftIndicator, com.elsavex.advmulia.R.color.green40BB74) : androidx.databinding.ViewDataBinding.getColorFromResource(this.leftIndicator, com.elsavex.advmulia.R.color.greyEEEEEE);
                // read safeUnbox(!inclusive)
                inclusiveBoolDynamicBoolDynamic = androidx.databinding.ViewDataBinding.safeUnbox(inclusiveBoolDynamicBoolDynamic1);
        }
        // Worked case: inclusive true gives detailsContainer VISIBLE, the left indicator
        // green40BB74 and the right greyEEEEEE, taxSetOption checked and manualTaxOption
        // unchecked. False or null gives the reverse of each.
        if ((dirtyFlagsAndInclusive) != 0) {

            // contentLayout and taxList always share one visibility and are both gone when
            // inclusive.
            this.contentLayout.setVisibility(skipLayoutAndroidVisibilityVisibleInclusiveBoolDynamic);
            this.taxList.setVisibility(skipLayoutAndroidVisibilityVisibleInclusiveBoolDynamic);
            this.detailsContainer.setVisibility(detailsContainerAndroidVisibilityGoneInclusiveBoolDynamic);
            // Colours are looked up from resources on each such pass and wrapped as drawables
            // because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(leftIndicatorAndroidColorGreenInclusiveBoolDynamic));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(rightIndicatorAndroidColorGreyInclusiveBoolDynamic));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualTaxOption, inclusiveBoolDynamicBoolDynamic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.taxSetOption, inclusiveBoolDynamic);
        }
        // Click listeners are attached only when 0x40 is set, so the individual setters never
        // reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            // contentLayout reports skip, closeIcon reports dismiss and detailsContainer reports
            // reset.
            this.contentLayout.setOnClickListener(onSkipClick);
            this.closeIcon.setOnClickListener(onSelectClick);
            this.detailsContainer.setOnClickListener(onExpandClick);
        }
        // 0x42 is ItemListener or full refresh; the stored adapter is passed to taxList even when
        // it is null.
        if ((dirtyFlags & 0x42L) != 0) {

            this.taxList.setAdapter(ItemListener);
        }
        if ((dirtyFlagsAndPricingFormatter) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextPricingFormatterTaSetTaxRate);
        }
        if ((dirtyFlagsAndTaSetTaxName) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextTaxSetTaxName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        boolean androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty0 = false;
        boolean androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty = false;
        boolean androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty1 = false;

        // Each case checks mTaxListener for null first, so a click before setTaxListener, or after
        // the listener is set to null, does nothing.
        switch(sourceId) {
                case 2: {
                    androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty0 = this.mTaxListener != null;
                    if(androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty0) {

                        this.mTaxListener.onTaxReset();
                    }
                    break;
                }
                case 1: {
                    androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty = this.mTaxListener != null;
                    if(androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty) {

                        this.mTaxListener.onTaxDismissed();
                    }
                    break;
                }
                case 3: {
                    androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty1 = this.mTaxListener != null;
                    if(androidTextTextUtilsIsEmptyTaxListenerAndroidTextTextUtilsIsEmpty1) {

                        this.mTaxListener.onTaxSkipped();
                    }
                    break;
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxSet
        flag 1 (0x2L): ItemListener
        flag 2 (0x4L): taxRate
        flag 3 (0x8L): TaxListener
        flag 4 (0x10L): Pricing
        flag 5 (0x20L): inclusive
        flag 6 (0x40L): null
    flag mapping end*/
}
