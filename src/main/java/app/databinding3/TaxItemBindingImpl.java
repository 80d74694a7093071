/*
 * Binds a tax item row: a sequence title, a formatted total and a spinner for the value type, with
 * two-way binding on the spinner. The view model is observed as one Observable in slot 0. Its
 * property notifications set per-property bits, and executeBindings recomputes only the views
 * whose masks match. On the forward path, the value type is turned into spinner text with
 * RupiahUtils.unitSymbolFor. On the inverse path, valueTypeWatcher turns the selected text into a
 * code with unitCodeFor and stores it in the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.TaxItemViewModel;

import app.adapters.SpinnerBinder;
import app.util.RupiahUtils;

public class TaxItemBindingImpl extends DialogTaxPriceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tax_amount and delete_or_add_button have plain ids and land in slots 4 and 5. Slots 0 to
        // 3 hold the tagged root, the two text views and the spinner.
        sViewsWithIds.put(R.id.tax_amount, 4);
        sViewsWithIds.put(R.id.delete_or_add_button, 5);
    }
    private final LinearLayout rootLayout8;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public TaxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means only the view model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.taxSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x13, 0x15, 0x19), so the next pass rewrites the
                // title, the spinner and the total.
                mDirtyFlags = 0x10L;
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
        // 8 is the tax item's variable id; any other id returns false.
        if (8 == variableId) {
            setTaxItem((TaxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaxItem(TaxItemViewModel TaxItem) {
        // The slot 0 listener moves to the new item, so its notifyPropertyChanged calls reach
        // onChangeTaxItem.
        updateRegistration(0, TaxItem);
        this.viewModel = TaxItem;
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
            return onChangeTaxItem((TaxItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxItem(TaxItemViewModel object, int fieldId) {
        // fieldId 0 marks everything via 0x1. Id 66 marks seq (0x2, mask 0x13, title), 26 marks
        // the value type (0x4, mask 0x15, spinner) and 292 marks the formatted total (0x8, mask
        // 0x19, total). Example: a notification for 292 sets 0x8, so only priceText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 292) {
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
            // Flags are copied and cleared under the lock, so a notification that arrives mid-pass
            // sets fresh bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String ModelGetFormattedTotal = null;
        TaxItemViewModel model = this.viewModel;
        java.lang.String modelGetValueTypeUnitSymbolFor = null;
        java.lang.String runtimeModelIntegerToString = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Without a model, unitSymbolFor and integerToString are still called with null, and
            // their results are shown.
            if ((dirtyFlags & 0x15L) != 0) {



                    // read RupiahUtils.unitSymbolFor(model.getValueType())
                    modelGetValueTypeUnitSymbolFor = RupiahUtils.unitSymbolFor(model != null ? model.getValueType() : null);
            }

            if ((dirtyFlags & 0x13L) != 0) {

                    // read RupiahUtils.integerToString(model.getSeq())
                    runtimeModelIntegerToString = RupiahUtils.integerToString(model != null ? model.getSeq() : null);
            }
            // Without a model the total stays null and priceText is cleared.
            if ((dirtyFlags & 0x19L) != 0 && model != null) {

                    // read model.getFormattedTotal()
                    ModelGetFormattedTotal = model.getFormattedTotal();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, runtimeModelIntegerToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, ModelGetFormattedTotal);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The selection update and valueTypeWatcher, the inverse path for this spinner, are
            // handed over together on every pass that matches 0x15.
            SpinnerBinder.bindSpinnerSelection(this.taxSpinner, modelGetValueTypeUnitSymbolFor, valueTypeWatcher);
        }
    }

    // Writes the spinner selection back to the tax item's value type
    private  androidx.databinding.InverseBindingListener valueTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The watcher reads the spinner's text and the current view model at the moment the
            // user changes the selection.
            java.lang.String bradapterselectedString = SpinnerBinder.getSelectedText(taxSpinner);
            TaxItemViewModel model = viewModel;

            // With no model bound, the selection is not stored anywhere.
            if (model != null) {
                RupiahUtils.unitCodeFor(bradapterselectedString);
                model.setValueType(RupiahUtils.unitCodeFor(bradapterselectedString));
            }

      }
    };
    /* flag mapping
        flag 0 (0x1L): taxItem
        flag 1 (0x2L): taxItem.seq
        flag 2 (0x4L): taxItem.valueType
        flag 3 (0x8L): taxItem.formattedTotal
        flag 4 (0x10L): null
    flag mapping end*/
}
