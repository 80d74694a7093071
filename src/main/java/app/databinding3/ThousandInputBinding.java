/*
 * Abstract binding for a price choice row that exposes a radio button, text labels, a divider, a
 * container and an amount input of the thousand-separator edit text type. It also has a protected
 * slot for the item being chosen.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;
import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

public abstract class ThousandInputBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Declared without a setter in this class; a subclass must assign it, or it stays null.
     */
    protected ChoosePriceItem mSaleItem;
    public final RadioButton radioButton;
    public final View dividerView;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView totalText;
    public final ThousandSeparatorEditText amountInput;

    /**
     * Stores the views once, after the superclass registers the root. Several parameters share the
     * TextView type, so the order a subclass passes them in decides which view each field holds.
     */
    protected ThousandInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ThousandSeparatorEditText amountInput, TextView labelText, RadioButton radioButton, TextView title, TextView unitText, View divider, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.labelText = labelText;
        this.radioButton = radioButton;
        this.unitText = title;
        this.totalText = unitText;
        this.dividerView = divider;
        this.container = container;
    }

}
