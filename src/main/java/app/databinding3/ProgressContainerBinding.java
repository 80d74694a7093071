/*
 * Base binding for a FrameLayout container paired with a ProgressBar; it exposes both as public
 * final fields and forwards the root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;

    protected ProgressContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
}
