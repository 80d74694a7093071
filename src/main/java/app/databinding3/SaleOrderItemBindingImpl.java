/*
 * Binds one row of a price-choice dialog to a ChoosePriceItem. The item is observed in slot 0, and
 * its selected and editable ObservableBoolean fields in slots 1 and 2. Property notifications set
 * per-property dirty bits, and executeBindings recomputes only the views whose masks match. The
 * selected flag checks the radio button and enables the price input. The editable flag switches
 * between the price input with its label and the unit text. The name and price text fill two text
 * views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;

public class SaleOrderItemBindingImpl extends DialogChoosePriceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: all six views carry binding tags and fill
        // slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction. invalidateAll in the
     * constructor then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public SaleOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SaleOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves slot 0 for the price item and slots 1 and 2 for its selected
        // and editable fields.
        super(bindingComponent, root, 3
            , (com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.priceInput.setTag(null);
        this.labelView.setTag(null);
        this.radioButton.setTag(null);
        this.valueView.setTag(null);
        this.unitText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every update mask (0x23, 0x25, 0x29, 0x31), so the next pass rewrites
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the price item's variable id; any other id returns false.
        if (8 == variableId) {
            setPriceItem((com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPriceItem(com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem PriceItem) {
        // Registering slot 0 moves the property listener from the old item to the new one, so the
        // new item's notifications reach onChangeSaleOrderItem.
        updateRegistration(0, PriceItem);
        this.mPriceChoice = PriceItem;
        synchronized(this) {
            // 0x1 is also in every mask, so a new item refreshes every view and re-registers both
            // boolean fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSaleOrderItem((com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem) object, fieldId);
        case 1 :
            return onChangeDiscountField((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeTaxField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaleOrderItem(com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem object, int fieldId) {
        // fieldId 0 marks everything. Ids 49 and 201 mark only the name (0x8, mask 0x29) or the
        // price text (0x10, mask 0x31). Example: a notification for 201 rewrites only unitText's
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountField(androidx.databinding.ObservableBoolean object, int fieldId) {
        // A change to the selected field sets 0x2, which reaches mask 0x23: the input's enabled
        // state and the radio check.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxField(androidx.databinding.ObservableBoolean object, int fieldId) {
        // A change to the editable field sets 0x4, which reaches mask 0x25: the three visibility
        // updates.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetPriceText = null;
        ChoosePriceItem priceChoice = mPriceChoice;
        int VISIBLE = 0;
        androidx.databinding.ObservableBoolean saleOrderItemSelected = null;
        boolean saleOrderItemSelectedGet = false;
        int PriceChoiceQuantityEnableViewGONEVISIBLE = 0;
        java.lang.String modelGetPriceName = null;
        androidx.databinding.ObservableBoolean saleOrderItemEditable = null;
        boolean saleOrderItemEditableGet = false;
        boolean safeUnboxSaleOrderItemEditableGet = false;
        boolean safeUnboxSaleOrderItemSelectedGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null item the price text stays null, so the unit text is cleared.
            if ((dirtyFlags & 0x31L) != 0 && priceChoice != null) {
                // read priceChoice.priceText
                modelGetPriceText = priceChoice.getPriceText();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (priceChoice != null) {
                    // read priceChoice.selected
                    saleOrderItemSelected = priceChoice.selected;
                }
                // Registering the current field, or null, keeps slot 1 observing only the present
                // item's selected flag.
                updateRegistration(1, saleOrderItemSelected);

                // A null item or field leaves the value false, so the radio is unchecked and the
                // input disabled.
                if (saleOrderItemSelected != null) {
                    // read priceChoice.selected.get()
                    saleOrderItemSelectedGet = saleOrderItemSelected.get();
                }


                // read safeUnbox(priceChoice.selected.get())
                safeUnboxSaleOrderItemSelectedGet = ViewDataBinding.safeUnbox(saleOrderItemSelectedGet);
            }
            // As with selected, a null item or field gives false here, so the input and label are
            // hidden and the unit text shown.
            if ((dirtyFlags & 0x25L) != 0) {
                if (priceChoice != null) {
                    // read priceChoice.editable
                    saleOrderItemEditable = priceChoice.editable;
                }
                updateRegistration(2, saleOrderItemEditable);

                if (saleOrderItemEditable != null) {
                    // read priceChoice.editable.get()
                    saleOrderItemEditableGet = saleOrderItemEditable.get();
                }


                // read safeUnbox(priceChoice.editable.get())
                safeUnboxSaleOrderItemEditableGet = ViewDataBinding.safeUnbox(saleOrderItemEditableGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(safeUnboxSaleOrderItemEditableGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read priceChoice.editable.get() ? View.VISIBLE : View.GONE
                PriceChoiceQuantityEnableViewGONEVISIBLE = safeUnboxSaleOrderItemEditableGet ? View.VISIBLE : View.GONE;

                // read priceChoice.editable.get() ? View.GONE : View.VISIBLE
                VISIBLE = safeUnboxSaleOrderItemEditableGet ? View.GONE : View.VISIBLE;
            }
            // With a null item the name stays null and valueView is cleared.
            if ((dirtyFlags & 0x29L) != 0) {
                if (priceChoice != null) {
                    // read priceChoice.priceName
                    modelGetPriceName = priceChoice.getPriceName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: editable true makes the input and label VISIBLE and the unit text GONE;
            // false makes the input and label GONE and the unit text VISIBLE.
            this.priceInput.setVisibility(PriceChoiceQuantityEnableViewGONEVISIBLE);
            this.labelView.setVisibility(PriceChoiceQuantityEnableViewGONEVISIBLE);
            this.unitText.setVisibility(VISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The input is enabled only while its radio button is checked, since both use the same
            // selected value.
            this.priceInput.setEnabled(safeUnboxSaleOrderItemSelectedGet);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, safeUnboxSaleOrderItemSelectedGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, modelGetPriceName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // unitText takes its text from priceText here and its visibility from editable above,
            // so either change can update it.
            TextViewBindingAdapter.setText(this.unitText, modelGetPriceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): priceChoice
        flag 1 (0x2L): priceChoice.selected
        flag 2 (0x4L): priceChoice.editable
        flag 3 (0x8L): priceChoice.priceName
        flag 4 (0x10L): priceChoice.priceText
        flag 5 (0x20L): null
        flag 6 (0x40L): priceChoice.editable.get() is false
        flag 7 (0x80L): priceChoice.editable.get() is true
        flag 8 (0x100L): priceChoice.editable.get() is false
        flag 9 (0x200L): priceChoice.editable.get() is true
    flag mapping end*/
}
