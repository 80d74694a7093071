/*
 * Abstract holder for a vendor item's image and container, plus a VoucherViewModel variable that
 * this class declares but never sets. The constructor only stores the mapped views.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that VendorItemBinding binds. */
public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView imgVendor;
    public final android.widget.LinearLayout container;

    /**
     * No setter is declared here, so only subclasses can assign it.
     */
    protected app.model.VoucherViewModel viewModel;

    protected ImageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imgVendor,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imgVendor = imgVendor;
        this.container = container;
    }
}
