/*
 * Base for bindings whose layout pairs a LinearLayout container with a caption TextView. The
 * constructor stores both as public final fields after the ViewDataBinding setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearCaptionBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView caption;

    protected LinearCaptionBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.caption = caption;
    }
}
