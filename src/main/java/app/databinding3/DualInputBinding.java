/*
 * Abstract binding for a row with name and code edit texts and a value label, bound to an
 * inventory item through the abstract setMarketItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.marketinfo.product.InventoryItem;

public abstract class DualInputBinding extends ViewDataBinding{
    public final EditText nameInput;
    public final EditText codeInput;
    public final TextView valueText;
    /**
     * Null until a subclass setter assigns it; the base class only declares it.
     */
    protected InventoryItem mMarketItem;

    protected DualInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameInput, EditText codeInput, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.valueText = valueText;
    }

    public abstract void setMarketItem(InventoryItem marketItem);

}
