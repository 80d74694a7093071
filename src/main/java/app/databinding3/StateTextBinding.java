/*
 * Abstract data binding for a single label TextView with a protected RedeemedItemViewModel field;
 * it declares no setter for that field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.RedeemedItemViewModel;

public abstract class StateTextBinding extends ViewDataBinding
{
    public final TextView label;
    protected RedeemedItemViewModel state;

    protected StateTextBinding(final Object o, final View view, final int n, final TextView label) {
        super(o, view, n);
        this.label = label;
    }
}
