/*
 * Exposes the positive and negative buttons of a dialog layout as final fields, set once in the
 * constructor after ViewDataBinding receives the component, root view and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button positiveButton;
    public final Button negativeButton;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton, Button negativeButton, ImageView iconImage, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

}
