/*
 * Abstract binding base with no view fields, only protected label and position values and a
 * constructor that forwards to ViewDataBinding.
 */
package app.databinding3;

import androidx.databinding.ViewDataBinding;

public abstract class KeyValueBinding extends ViewDataBinding {

    protected String label;
    protected int position;

    protected KeyValueBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
