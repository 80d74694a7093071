/*
 * Abstract holder for a predefined attribute row: a key label, a thousand-separator value input
 * and a label for the previous value. It also holds a Boolean saying whether to show that previous
 * value, which subclasses receive through setShowPreviousValue. The constructor only stores the
 * mapped views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText;

/** Views and variables of the layout that ItemPredefinedAttributeBindingImpl binds. */
public abstract class ItemPredefinedAttributeBinding extends ViewDataBinding {
    public final TextView keyLabel;
    public final ThousandSeparatorEditText valueInput;
    public final TextView previousValueLabel;

    /**
     * This class never writes it, so it stays null until a subclass assigns it.
     */
    protected Boolean showPreviousValue;

    protected ItemPredefinedAttributeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView keyLabel, ThousandSeparatorEditText valueInput, TextView previousValueLabel) {
        super(bindingComponent, root, localFieldCount);
        this.keyLabel = keyLabel;
        this.valueInput = valueInput;
        this.previousValueLabel = previousValueLabel;
    }

    public abstract void setShowPreviousValue(Boolean showPreviousValue);
}
