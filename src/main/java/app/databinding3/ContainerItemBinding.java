/*
 * Holds a linear layout container and a text label from an inflated layout and exposes both as
 * final fields, with no bound variables of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerItemBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout container;
    public final TextView label;

    protected ContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

}
