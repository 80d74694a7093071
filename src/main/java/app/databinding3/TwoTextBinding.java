/*
 * Abstract base binding that holds a primary and a secondary TextView, storing them as passed
 * after handing the local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView primaryView;
    public final TextView secondaryView;

    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryView, TextView secondaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
