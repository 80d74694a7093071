/*
 * Abstract data-binding holder for a planogram product list item. It exposes the item's two plain
 * inputs, custom input, submit button and thousand-separator amount input as public final fields,
 * plus a view-model field for subclasses. The static bind methods attach to a root that has
 * already been inflated.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

import app.model.InventoryItemViewModel;

public abstract class PlanogramProductItemBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final ElsavexEditText elsavexInput;
    public final Button submitButton;
    public final ThousandSeparatorEditText amountInput;
    protected InventoryItemViewModel viewModel;

    protected PlanogramProductItemBinding(Object bindingComponent, View root, int localeFieldCount
            , EditText firstInput, EditText secondInput, ElsavexEditText elsavexInput
            , Button submitButton, ThousandSeparatorEditText amountInput) {
        super(bindingComponent, root, localeFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.elsavexInput = elsavexInput;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
    }

    @Deprecated
    public static PlanogramProductItemBinding bind(View root, Object bindingComponent) {
        // Binds against the planogram_product_list_item layout and casts the result, so root must
        // come from that layout.
        return (PlanogramProductItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.planogram_product_list_item);
    }

    public static PlanogramProductItemBinding bindDefault(View root) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
