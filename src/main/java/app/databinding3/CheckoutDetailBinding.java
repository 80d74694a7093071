/*
 * Binds a product selection view model to the four text inputs of a checkout card. Views are found
 * once by mapBindings and handed to the parent constructor. setViewModel stores the model, raises
 * a dirty bit and schedules a rebind, and executeBindings later reads four strings from the model
 * and writes them into the inputs. The only mutable state shared between callers and the binding
 * pass is dirtyFlags, which is read and written under the binding's own lock.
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

public class CheckoutDetailBinding extends SaleOrderFormBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Layout ids of views that carry no binding expression are given fixed slots 5 to 14 of
        // the bindings array; mapBindings resolves the ids when it walks the view tree.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_user_information, 5);
        viewsWithIds.put(R.id.police_number_error, 6);
        viewsWithIds.put(R.id.consumer_name_error, 7);
        viewsWithIds.put(R.id.consumer_phone_error, 8);
        viewsWithIds.put(R.id.devider, 9);
        viewsWithIds.put(R.id.rv_selected_product, 10);
        viewsWithIds.put(R.id.ly_empty_product, 11);
        viewsWithIds.put(R.id.tv_total_price, 12);
        viewsWithIds.put(R.id.btn_add_more_product, 13);
        viewsWithIds.put(R.id.btn_pay, 14);
    }

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The starting
     * value of -1 has every bit set, but the constructor's call to invalidateAll soon overwrites
     * it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView rootCard;

    public CheckoutDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: 0 is the root card, 1 to 4 are the inputs found by their
        // binding tags, and 5 to 14 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private CheckoutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootCard = (CardView) bindings[0];
        // The tags that mapBindings used to find these views are cleared after mapping, and
        // setRootTag then tags the root with this binding so the binding can be found from that
        // view.
        this.rootCard.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.priceInput.setTag(null);
        this.quantityInput.setTag(null);
        setRootTag(root);
        // This makes the first pass write every input, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, because 2 alone already makes
            // executeBindings take every branch it has.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 137 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (137 == variableId) {
            setViewModel((ProductSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductSelectionViewModel SelectedGroup) {
        // The model is stored before the bit is raised, so the next executeBindings reads the new
        // object.
        this.mViewModel = SelectedGroup;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 137 changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A setter that runs during this
            // pass raises a fresh bit and earns another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String selectedGroupCode = null;
        String selectedGroupPrice = null;
        String selectedGroupQuantity = null;
        String selectedGroupName = null;
        ProductSelectionViewModel selectedGroup = this.mViewModel;
        // 0x3 matches either a new view model or a full rebind. For example, after setViewModel
        // alone the copy is 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model all four strings stay null, and the inputs below are cleared.
            if (selectedGroup != null) {
                // read the values shown in the four input fields
                // the same values the portrait layout's binding shows in these inputs
                selectedGroupCode = selectedGroup.getStatus();
                selectedGroupPrice = selectedGroup.getCode();
                selectedGroupQuantity = selectedGroup.getName();
                selectedGroupName = selectedGroup.getType();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter's setText leaves a view untouched when its current text already matches
            // the new value.
            TextViewBindingAdapter.setText(this.nameInput, selectedGroupName);
            TextViewBindingAdapter.setText(this.codeInput, selectedGroupCode);
            TextViewBindingAdapter.setText(this.priceInput, selectedGroupPrice);
            TextViewBindingAdapter.setText(this.quantityInput, selectedGroupQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so no field change can ever arrive here.
        return false;
    }
}
