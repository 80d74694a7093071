/*
 * Holds final references to the views of a list row (a thumbnail, a check box, four text views and
 * a container) handed in by a subclass constructor. It declares no bindable variables of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final ImageView thumbView;
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView priceView;
    public final TextView statusView;
    public final LinearLayout container;

    /**
     * Each view argument is stored as given: the layout argument becomes container, and the four
     * text views fill titleView, detailView, priceView and statusView in that order.
     */
    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CheckBox checkBox, LinearLayout layout, TextView titleText, TextView detailText, TextView priceText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbView = imageView;
        this.checkBox = checkBox;
        this.container = layout;
        this.titleView = titleText;
        this.detailView = detailText;
        this.priceView = priceText;
        this.statusView = statusText;
    }
}
