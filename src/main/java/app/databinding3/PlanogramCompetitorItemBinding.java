/*
 * Abstract base binding for an editable row. It keeps six inputs in public final fields set by the
 * constructor: quantity, price, name, amount and note fields and a delete button. It also holds a
 * protected view model for a subclass to fill.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import app.model.PlanogramViewModel;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

/** Views and variables of the layout that ProductPriceBinding binds. */
public abstract class PlanogramCompetitorItemBinding extends ViewDataBinding {
    public final EditText quantityEdit;
    public final EditText priceEdit;
    public final ElsavexEditText nameEdit;
    public final Button pclDelete;
    /**
     * The amount field uses the thousand-separator edit text type, while quantity and price are
     * plain EditText. A subclass must pass views of these exact types.
     */
    public final ThousandSeparatorEditText amountEdit;
    public final ElsavexEditText noteEdit;

    protected PlanogramViewModel viewModel;

    protected PlanogramCompetitorItemBinding(Object bindingComponent, View root, int localFieldCount,
            EditText quantityEdit,
            EditText priceEdit,
            ElsavexEditText nameEdit,
            Button pclDelete,
            ThousandSeparatorEditText amountEdit,
            ElsavexEditText noteEdit) {
        super(bindingComponent, root, localFieldCount);
        this.quantityEdit = quantityEdit;
        this.priceEdit = priceEdit;
        this.nameEdit = nameEdit;
        this.pclDelete = pclDelete;
        this.amountEdit = amountEdit;
        this.noteEdit = noteEdit;
    }
}
