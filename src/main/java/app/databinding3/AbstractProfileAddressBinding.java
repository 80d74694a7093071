package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ProfileAddressBinding binds. */
public abstract class AbstractProfileAddressBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;

    protected Boolean checkedValue;
    protected String addressText;
    protected String nameText;

    protected AbstractProfileAddressBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setChecked(Boolean value);
    public abstract void setAddress(String value);
    public abstract void setName(String value);
}
