/*
 * Exposes a status layout's wrapper view and two variables, a resource resolver and a status
 * string, with abstract setters that a subclass implements.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProjectStatusBinding binds. */
public abstract class StatusBinding extends ViewDataBinding {
    public final android.widget.LinearLayout statusWrapper;

    protected app.util.ResourceResolver model;
    protected java.lang.String mStatus;

    protected StatusBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout statusWrapper) {
        // The wrapper is assigned only after the base constructor has run.
        super(bindingComponent, root, localFieldCount);
        this.statusWrapper = statusWrapper;
    }

    public abstract void setModel(app.util.ResourceResolver value);
    public abstract void setStatus(java.lang.String value);
}
