/*
 * Abstract data binding base that only adds a protected String label for subclasses to fill and
 * bind.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStringBinding extends ViewDataBinding {

    protected String label;

    protected BaseStringBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
