/*
 * Abstract binding base that exposes the container LinearLayout as a public field. It keeps a
 * protected VoucherViewModel, null until a subclass assigns it, and its constructor forwards
 * component, root and field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.VoucherViewModel;

public abstract class BaseVendorBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected VoucherViewModel viewModel;

    protected BaseVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
