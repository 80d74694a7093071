/*
 * Abstract holder for a sync-info row's container and label, with an Integer variable named number
 * that subclasses receive through setCount. The constructor sets only the view fields.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that SyncInfoBinding binds. */
public abstract class IntegerValueBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView label;

    /**
     * Its setter is setCount, not a setter named after the field.
     */
    protected java.lang.Integer number;

    protected IntegerValueBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setCount(java.lang.Integer value);
}
