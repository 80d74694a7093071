/*
 * Holds a checkbox and its label for one layout. The constructor passes the binding component,
 * root view and local field count up to ViewDataBinding and keeps the two views in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView labelText;

    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

}
