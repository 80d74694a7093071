package app.databinding3;

import android.view.View;

/**
 * Variables of the layout that ProfileAddressBinding binds; its views and setters are those of
 * AddressBinding, the type the Bluetooth list binds the rows through.
 */
public abstract class AbstractProfileAddressBinding extends AddressBinding {
    protected Boolean checkedValue;
    protected String addressText;
    protected String nameText;

    protected AbstractProfileAddressBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount, container);
    }
}
