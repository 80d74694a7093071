/*
 * Binds a discount item to a dialog row: a spinner for the value type, plus two labels for the
 * sequence number and the formatted value. The spinner also writes its choice back to the item.
 * The item is observed as local field 0, so each of its property events sets one dirty bit and
 * schedules a rebind. executeBindings takes the bits under the lock and refreshes only the views
 * whose mask meets them. Values pass through RupiahUtils on the way in and on the way out.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

import app.adapters.SpinnerBinder;
import app.util.RupiahUtils;

public class DiscountBinding extends DiscountPriceDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = null;
        // Only the amount field and the delete/add button are found by id, at slots 4 and 5. Slots
        // 0 to 3 come from views tagged for binding, which gives the 6 slots passed to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.discount_amount, 4);
        viewIdMap.put(R.id.delete_or_add_button, 5);
    }
    // views
    private final LinearLayout container;

    // writes the spinner's selection back into the discount's value type
    private InverseBindingListener valueTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        String srcValueType = SpinnerBinder.getSelectedText(discountSpinner);
        com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem discount = viewModel;
        // With no item bound, the spinner change is dropped.
        if (discount != null) {
            RupiahUtils.unitCodeFor(srcValueType);
            // The spinner shows unitSymbolFor(valueType), while the item receives unitCodeFor of
            // the shown text, so the item stores a converted code rather than the label text.
            discount.setValueType(RupiahUtils.unitCodeFor(srcValueType));
        }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1;
    public DiscountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private DiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that single slot is claimed by the item in setDiscount.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ThousandSeparatorEditText) bindings[4]
            , (Spinner) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.discountSpinner.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.totalLabel.setTag(null);
        this.changeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDiscount((com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscount(com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem discount) {
        // updateRegistration moves the listener from any previous item to this one, so events from
        // an old item no longer reach onChangeDiscount.
        updateRegistration(0, discount);
        this.viewModel = discount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscount((com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscount(com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem Discount, int fieldId) {
        // Field id 0 means every property changed; it sets the same bit as a new item, which
        // refreshes all three views.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String strings = null;
        com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.DiscountItem viewModel = this.viewModel;
        String valueType = null;
        String changeLabelFormattedValue = null;
        String strings2 = null;
        Integer seq = null;
        // 0x15 covers 0x1, 0x4 and 0x10 for the value type, 0x13 covers 0x1, 0x2 and 0x10 for seq,
        // and 0x19 covers 0x1, 0x8 and 0x10 for the formatted value. For example, field 66 sets
        // 0x2: 0x2 & 0x13 is nonzero, but 0x2 & 0x15 and 0x2 & 0x19 are zero, so only totalLabel
        // is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueType
                        valueType = viewModel.getValueType();
                    }
                // With a null item, valueType stays null and is still passed to unitSymbolFor.
                strings = RupiahUtils.unitSymbolFor(valueType);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedValue
                        changeLabelFormattedValue = viewModel.getFormattedValue();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seq
                        seq = viewModel.getSeq();
                    }
                // seq is a boxed Integer and stays null when no item is bound; integerToString
                // receives it as is.
                strings2 = RupiahUtils.integerToString(seq);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The watcher is passed with the selection, so later spinner changes flow back through
            // valueTypeWatcher to the item.
            SpinnerBinder.bindSpinnerSelection(this.discountSpinner, strings, valueTypeWatcher);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.totalLabel, strings2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.changeLabel, changeLabelFormattedValue);
        }
    }

}
