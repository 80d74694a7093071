/*
 * Abstract binding base for a list row; its constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps only the root LinearLayout as a public field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout root;


    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root, android.widget.TextView name, android.widget.TextView number
        , android.widget.TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
