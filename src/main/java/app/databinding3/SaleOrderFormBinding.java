/*
 * Holds the views of a sale order form for concrete bindings to fill: cancel and save buttons,
 * title and subtitle, a form container, a label, an item list, name, code, price and quantity
 * inputs, and a total label. It also keeps a protected slot for a product selection view model.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pos.viewmodel.ProductSelectionViewModel;

/**
 * Base binding for a sale order form. All views are final and set once in the constructor, and the
 * selected group is bound through setViewModel.
 */
public abstract class SaleOrderFormBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button saveButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout formContainer;
    public final TextView labelText;
    public final RecyclerView itemList;
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText priceInput;
    public final TextView totalText;
    public final EditText quantityInput;
    /**
     * Null until a subclass's setViewModel stores a value; nothing in this class reads it.
     */
    protected ProductSelectionViewModel mViewModel;

    /**
     * Each field is assigned from the parameter of the same name. Several parameters share a type,
     * so a subclass passing two edit texts in the wrong order would point the name, code, price
     * and quantity fields at each other's views.
     */
    protected SaleOrderFormBinding(Object _bindingComponent, final View _root
            , final int _localFieldCount, Button cancelButton, Button saveButton, TextView titleText
            , TextView subtitleText, View containerLayout, LinearLayout formContainer
            , LinearLayout amountLayout, TextView labelText, RecyclerView itemList, EditText nameInput
            , EditText codeInput, EditText priceInput, TextView totalText, EditText quantityInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.formContainer = formContainer;
        this.labelText = labelText;
        this.itemList = itemList;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.priceInput = priceInput;
        this.totalText = totalText;
        this.quantityInput = quantityInput;
    }

    /**
     * Abstract, so each concrete layout decides which views the model drives. The constructor does
     * not call it, so the model stays unset until a caller does.
     */
    public abstract void setViewModel(ProductSelectionViewModel group);
}
