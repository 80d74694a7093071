/*
 * Abstract data binding base for an empty-state layout; its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView emptyText, TextView emptyDescription, TextView retryButton, TextView switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
