/*
 * Holds the input fields of an item form: name, price, quantity, note and description. It also
 * holds a selected quantity that subclasses set through setQuantity. The button layout, the two
 * name layouts and the scroll view are accepted by the constructor but stored in no field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.OneTimeElsavexEditText;

public abstract class QuantityFormBinding extends ViewDataBinding  {

    /**
     * The field is boxed, so it starts as null and can be set back to null.
     */
    protected Integer selectedQuantity;
    public final android.widget.EditText nameEdit;
    public final OneTimeElsavexEditText priceEdit;
    public final OneTimeElsavexEditText quantityEdit;
    public final android.widget.EditText noteEdit;
    public final android.widget.EditText descriptionEdit;

    protected QuantityFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonLayout
        , android.widget.LinearLayout nameLayout
        , android.widget.ScrollView scrollView
        , android.widget.EditText nameEdit
        , OneTimeElsavexEditText priceEdit
        , OneTimeElsavexEditText quantityEdit
        , android.widget.EditText noteEdit
        , android.widget.EditText descriptionEdit
        , android.widget.LinearLayout nameLayout2
        ) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.noteEdit = noteEdit;
        this.descriptionEdit = descriptionEdit;
    }
    public abstract void setQuantity(Integer quantity);

}
