/*
 * Two-way data binding between an InventoryItemViewModel and four text inputs. From model to view,
 * setViewModel observes the model as field 0, onChangeViewModel turns property ids into dirty
 * bits, and executeBindings calls only the dirty getters and writes stock, quantity, product name
 * and price into the inputs. From view to model, three TextChangeListener instances are attached
 * as after-text-changed watchers on a full rebind. Each carries a source id and routes edits
 * through onTextChanged to the matching model setter, while the price input is only written from
 * the model.
 */
package app.databinding3;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.TextChangeListener;
import app.model.InventoryItemViewModel;

import com.elsavex.advmulia.R;

public class ProductEditBinding extends PlanogramProductItemBinding implements TextChangeListener.TextChangeCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button has no binding expression and takes slot 5, after the root in slot 0
        // and the four bound inputs in slots 1 to 4.
        sViewsWithIds.put(R.id.pl_delete, 5);
    }
    /**
     * Bits: 0x1 means the model was replaced or property 0 changed, 0x2 is property 185, 0x4 is
     * property 128, 0x8 is property 129, 0x10 is property 191 and 0x20 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mStockTextCallback;
    /**
     * Created once in the constructor. The number given to each TextChangeListener is the source
     * id that onTextChanged switches on: 2 for stock, 3 for quantity and 1 for product name.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mQuantityTextCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mProductNameTextCallback;

    public ProductEditBinding( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.elsavex.advoticssalesforce.components.ElsavexEditText) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.elsavexInput.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        // listeners
        mStockTextCallback = new TextChangeListener(this, 2);
        mQuantityTextCallback = new TextChangeListener(this, 3);
        mProductNameTextCallback = new TextChangeListener(this, 1);
        // Runs after the callbacks exist, because the full rebind it schedules is what attaches
        // them as watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 177 is the view model, and any other id returns false. A value of another type
            // makes the cast throw.
            if (177 == variableId) {
                setViewModel((InventoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InventoryItemViewModel ViewModel) {
        // Switches observation from any previous model to the new one before storing it, so later
        // property changes from the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InventoryItemViewModel) object, fieldId);
        }
        return false;
    }
    // maps the view model's property ids to dirty-flag bits
    private boolean onChangeViewModel(InventoryItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 185: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 128: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 191: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        InventoryItemViewModel viewModel = this.viewModel;
        java.lang.String stockTextViewModelGet = null;
        java.lang.String quantityTextViewModelGet = null;
        java.lang.String productNameViewModelGet = null;
        java.lang.String priceViewModelGet = null;

        // 0x3f is the union of all six bits, so a pass with nothing dirty skips every getter.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one property bit with 0x1 and 0x20: stock 0x25 uses 128, quantity
            // 0x29 uses 129, product name 0x23 uses 185 and price 0x31 uses 191. For example, when
            // only property 129 changes, dirtyFlags is 0x8, so only getQuantityText runs and only
            // firstInput is rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stockText
                        stockTextViewModelGet = viewModel.getStockText();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantityText
                        quantityTextViewModelGet = viewModel.getQuantityText();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        productNameViewModelGet = viewModel.getProductName();
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        priceViewModelGet = viewModel.getPrice();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elsavexInput, stockTextViewModelGet);
        }
        // 0x20 is only set by invalidateAll, so the watchers are attached on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
                // On a full rebind, elsavexInput is written above before its watcher is attached,
                // while firstInput and secondInput are written below after theirs. A changed text
                // in those two can therefore fire their watchers and reach the model in the same
                // pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.elsavexInput, null, null, mStockTextCallback, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, mQuantityTextCallback, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, mProductNameTextCallback, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, quantityTextViewModelGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, productNameViewModelGet);
        }
        // amountInput gets no watcher, so edits there never reach the model.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, priceViewModelGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InventoryItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local, and when it is null the edit is dropped. Each
        // setter receives the Editable itself, and a source id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStockText(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setQuantityText(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setProductNameText(callbackArg_0);
                }
                break;
            }
        }
    }
}
