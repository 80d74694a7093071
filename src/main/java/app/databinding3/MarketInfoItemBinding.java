/*
 * Shows an InventoryItem in a card: the title in valueText, the unit in nameInput and the carton
 * quantity in codeInput, with both numbers converted to text through RupiahUtils.integerToString.
 * setMarketItem observes the item as local field 0 and sets bit 0x1. Property notifications set
 * bits 0x2, 0x4 or 0x8, and invalidateAll sets 0x10. executeBindings tests per-view masks, so each
 * notification recomputes and rewrites only the view that depends on the changed property.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.RupiahUtils;

import com.elsavex.advoticssalesforce.activities.marketinfo.product.InventoryItem;

public class MarketInfoItemBinding extends DualInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public MarketInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the item at index 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        this.codeInput.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the full-refresh bit. It lies above the four per-property bits and
                // inside every view mask, so a full pass rewrites all three views.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the item variable id, also passed to notifyPropertyChanged in setMarketItem.
        if (8 == variableId) {
            setMarketItem((InventoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarketItem(@Nullable InventoryItem Item) {
        // Moves the observer to the new item, so its property notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mMarketItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InventoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InventoryItem Item, int propertyId) {
        // Property 0 means every property changed. Bit 0x1 is in all three view masks, so all
        // views refresh.
        if (propertyId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (propertyId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (propertyId == 321) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (propertyId == 301) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        Integer itemQuantity = null;
        InventoryItem item = mMarketItem;
        String valueTextTitle = null;
        String itemUnitText = null;
        String itemQuantityText = null;

        // Example: a notification for property 321 alone leaves dirtyFlags 0x4. 0x4 & 0x1f is
        // nonzero, 0x4 & 0x19 and 0x4 & 0x13 are 0, and 0x4 & 0x15 is 0x4. So only the carton
        // quantity is read, and only codeInput is written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x10 | 0x8 | 0x1: unit, new item, or full invalidation. A null item
                // passes a null unit to integerToString.
                if ((dirtyFlags & 0x19L) != 0) {
                        Integer itemUnit = null;
                        if (item != null) {
                            // read item.unit
                            itemUnit = item.getUnit();
                        }
                        // read RupiahUtils.integerToString(item.unit)
                        itemUnitText = RupiahUtils.integerToString(itemUnit);
                }
                // 0x13 = 0x10 | 0x2 | 0x1: full refresh, title change or new item.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.title
                            valueTextTitle = item.getTitle();
                        }
                }
                // 0x15 = 0x10 | 0x4 | 0x1: full refresh, carton quantity change or new item. A
                // null item passes a null quantity to integerToString.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.cartonQuantity
                            itemQuantity = item.getCartonQuantity();
                        }
                        // read RupiahUtils.integerToString(item.cartonQuantity)
                        itemQuantityText = RupiahUtils.integerToString(itemQuantity);
                }
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was recomputed in this pass. Values not recomputed stay null and must not be
        // written.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, itemQuantityText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, itemUnitText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueTextTitle);
        }
    }
}
