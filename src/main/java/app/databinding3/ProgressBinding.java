/*
 * Abstract base binding that stores an action button and a dismiss image in public final fields
 * set by the constructor. It also keeps a protected Boolean flag, null by default, for a subclass
 * to set and read.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProgressDismissBinding binds. */
public abstract class ProgressBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView buttonDismiss;

    protected Boolean flag;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton,
            ImageView buttonDismiss) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.buttonDismiss = buttonDismiss;
    }
}
