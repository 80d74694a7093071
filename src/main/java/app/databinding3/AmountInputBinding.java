package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only currencySymbol, hint and value. iconError and label are taken by the constructor
 * and not stored.
 */
public abstract class AmountInputBinding extends ViewDataBinding {
    public final android.widget.TextView currencySymbol;
    public final android.widget.TextView hint;
    public final com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText value;

    protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView currencySymbol
        , android.widget.TextView hint
        , android.widget.ImageView iconError
        , com.elsavex.advoticssalesforce.components.ThousandSeparatorEditText value
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencySymbol = currencySymbol;
        this.hint = hint;
        this.value = value;
    }
}
