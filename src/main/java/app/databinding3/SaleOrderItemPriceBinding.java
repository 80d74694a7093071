/*
 * Binds one selectable price row to a ChoosePriceItem. The radio button and amount input follow
 * the item's selected flag, the amount input and label show only while the editable flag is true,
 * and the unit and total texts show the price name and price text. The item arrives through
 * setItem or setVariable id 8 and is observed as local field 0; its selected and editable
 * observables are observed as fields 1 and 2. Each source sets its own dirty bit, and
 * executeBindings recomputes only the views whose mask contains a set bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public class SaleOrderItemPriceBinding extends ThousandInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.itemSeparator, 6);
    }
    /**
     * Bits: 0x1 item replaced or item-wide change, 0x2 selected flag, 0x4 editable flag, 0x8 item
     * property 49, 0x10 item property 201, 0x20 full invalidation; 0x3f is all six together.
     */
    private long mDirtyFlags = -1L;

    public SaleOrderItemPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SaleOrderItemPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the item, its selected flag and its editable
        // flag.
        super(bindingComponent, root, 3
            , (ThousandSeparatorEditText) bindings[4]
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Slots 0 to 5 were located by their binding tags, and only the separator in slot 6 needed
        // an id; the tags are cleared once the views are mapped.
        this.amountInput.setTag(null);
        this.labelText.setTag(null);
        this.radioButton.setTag(null);
        this.unitText.setTag(null);
        this.totalText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((ChoosePriceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ChoosePriceItem) object, fieldId);
            case 1 :
                // Local field 1 is whatever updateRegistration(1, ...) last attached, which
                // executeBindings sets to item.selected.
                return onAmountChanged((ObservableBoolean) object, fieldId);
            case 2 :
                // Likewise, field 2 is item.editable.
                return onDiscountChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ChoosePriceItem obj, int fieldId) {
        // Field id 0 means the whole item reported a change, so every item-dependent view
        // refreshes; 49 and 201 reach only the unit-text and total-text masks respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(ObservableBoolean obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountChanged(ObservableBoolean obj, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean amountEnabled = false;
        int inputVisibility = 0;
        int totalVisibility = 0;
        java.lang.String itemPriceName = null;
        java.lang.String itemPriceValue = null;
        ChoosePriceItem item = this.mSaleItem;
        ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        ObservableBoolean itemEditableObservableField = null;
        boolean itemEditableGet = false;
        boolean itemEditable = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is item (0x1) plus property 201 (0x10) plus invalidation (0x20), so the price
            // text is re-read only in those cases.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.priceValue
                    itemPriceValue = item.getPriceText();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }
                // Re-registering on every matching pass keeps field 1 attached to the selected
                // observable of the item that is current now, including after setItem swaps items.
                updateRegistration(1, itemSelected);

                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
                // With a null item or null flag this stays false, so the amount input is disabled
                // and the radio unchecked.
                amountEnabled = ViewDataBinding.safeUnbox(itemSelectedGet);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.editable
                    itemEditableObservableField = item.editable;
                }
                updateRegistration(2, itemEditableObservableField);

                if (itemEditableObservableField != null) {
                    // read item.editable.get()
                    itemEditableGet = itemEditableObservableField.get();
                }
                // A null item or null editable flag yields false here, which hides the input and
                // label and shows the total.
                itemEditable = ViewDataBinding.safeUnbox(itemEditableGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemEditable) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // the amount input and its label show only while the item is editable, the total otherwise
                inputVisibility = itemEditable ? View.VISIBLE : View.GONE;
                totalVisibility = itemEditable ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.priceName
                    itemPriceName = item.getPriceName();
                }
            }
        }
        // Example: toggling only item.editable sets 0x4, which matches 0x25 but not 0x23, 0x29 or
        // 0x31, so only the three visibilities change.
        if ((dirtyFlags & 0x25L) != 0) {
            this.amountInput.setVisibility(inputVisibility);
            this.labelText.setVisibility(inputVisibility);
            this.totalText.setVisibility(totalVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.amountInput.setEnabled(amountEnabled);
            // Selection drives two views at once: the radio's checked state and whether the amount
            // can be typed in.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, amountEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, itemPriceName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, itemPriceValue);
        }
    }

    public void setItem(@Nullable final ChoosePriceItem item) {
        // Registration comes before the item is stored so that its notifications map to field 0;
        // notifyPropertyChanged(8) tells observers of this binding that the variable changed.
        updateRegistration(0, item);
        this.mSaleItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
