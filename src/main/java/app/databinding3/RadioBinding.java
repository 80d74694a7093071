/*
 * Abstract view binding whose only exposed view is a single RadioButton, stored by the protected
 * constructor for a concrete subclass to supply.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {

    // views
    public final android.widget.RadioButton mRadio;

    protected RadioBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RadioButton mRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRadio = mRadio;
    }
}
