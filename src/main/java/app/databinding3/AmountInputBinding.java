/*
 * Abstract data-binding holder that gives callers typed access to three views of one layout: two
 * TextViews and a ThousandSeparatorEditText. A concrete subclass finds the views and passes them
 * to the constructor. The fields are final, so each reference is fixed once construction finishes
 * and is never swapped for another view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only labelText, hintText and amountInput. iconError and label are taken by the
 * constructor and not stored.
 */
public abstract class AmountInputBinding extends ViewDataBinding {
    public final android.widget.TextView labelText;
    public final android.widget.TextView hintText;
    public final com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText amountInput;

    protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , android.widget.TextView hintText
        , android.widget.ImageView iconError
        , com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText amountInput
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.hintText = hintText;
        this.amountInput = amountInput;
    }
}
