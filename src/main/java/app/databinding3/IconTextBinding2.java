/*
 * Holds three views of an icon-with-label layout (a LinearLayout container, an ImageView and a
 * TextView) with no bindable variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Fields are assigned by type: the LinearLayout argument goes to container, the ImageView to
     * iconView and the TextView to labelView.
     */
    protected IconTextBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout icon, ImageView container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = icon;
        this.iconView = container;
        this.labelView = textView;
    }
}
