/*
 * Abstract binding over a constraint layout with label, value and footer text views; it exposes no
 * fields and only forwards the component, root and observed-field count to the superclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout containerLayout, TextView labelText, TextView valueText
            , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
