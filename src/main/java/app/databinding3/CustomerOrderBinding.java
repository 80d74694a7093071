/*
 * Fills four text inputs of an order form from a ProductSelectionViewModel. setVariable or
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes
 * the flags under the lock, reads four string getters from the model and writes them with
 * TextViewBindingAdapter. Bit 0x2 is the full-invalidation bit. Either bit falls in the 0x3 mask,
 * so any pass refreshes all four inputs together. The model is not observed, so changes inside it
 * show up only after another setViewModel or invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.pos.viewmodel.ProductSelectionViewModel;

import com.elsavex.advmulia.R;

public class CustomerOrderBinding extends SaleOrderFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map starts at slot 5. Slots 1 to 4 are left to the four views carrying bound
        // expressions, which mapBindings finds by their layout tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_user_information, 5);
        sViewsWithIds.put(R.id.police_number_error, 6);
        sViewsWithIds.put(R.id.consumer_name_error, 7);
        sViewsWithIds.put(R.id.consumer_phone_error, 8);
        sViewsWithIds.put(R.id.devider, 9);
        sViewsWithIds.put(R.id.rv_selected_product, 10);
        sViewsWithIds.put(R.id.ly_empty_product, 11);
        sViewsWithIds.put(R.id.tv_total_price, 12);
        sViewsWithIds.put(R.id.btn_add_more_product, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public CustomerOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, four tag-located inputs and ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomerOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[12]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings used to locate the four bound inputs.
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.priceInput.setTag(null);
        this.quantityInput.setTag(null);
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
                // 0x2 marks a full refresh. It is separate from the 0x1 model bit, but both pass
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the id of the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false to show that it was not taken.
        if (137 == variableId) {
            setViewModel((ProductSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter running during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringViewModelGetStatus = null;
        String stringViewModelGetName = null;
        ProductSelectionViewModel viewModel = mViewModel;
        String stringViewModelGetType = null;
        String stringViewModelGetCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, so every input is given null text.
                if (viewModel != null) {
                    // read viewModel.status
                    stringViewModelGetStatus = viewModel.getStatus();
                    // read viewModel.name
                    stringViewModelGetName = viewModel.getName();
                    // read viewModel.type
                    stringViewModelGetType = viewModel.getType();
                    // read viewModel.code
                    stringViewModelGetCode = viewModel.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each input with one getter: nameInput with type, codeInput with status,
            // priceInput with code and quantityInput with name.
            TextViewBindingAdapter.setText(this.nameInput, stringViewModelGetType);
            TextViewBindingAdapter.setText(this.codeInput, stringViewModelGetStatus);
            TextViewBindingAdapter.setText(this.priceInput, stringViewModelGetCode);
            TextViewBindingAdapter.setText(this.quantityInput, stringViewModelGetName);
        }
    }
}
