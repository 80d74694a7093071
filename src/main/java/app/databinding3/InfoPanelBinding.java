/*
 * Keeps references to an info panel's header, body and footer layouts, an icon and four text
 * views, without bindable variables or binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final ImageView iconView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout body;
    public final LinearLayout footer;

    /**
     * header and body are stored as given, container becomes footer and avatar becomes iconView;
     * nameView, subtitleView, messageView and accessoryView fill firstText to fourthText in that
     * order.
     */
    protected InfoPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout header, LinearLayout body, ImageView avatar, LinearLayout container, TextView startLabel, TextView nameView, TextView endLabel, TextView titleView, TextView subtitleView, TextView messageView, TextView accessoryView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.body = body;
        this.iconView = avatar;
        this.footer = container;
        this.firstText = nameView;
        this.secondText = subtitleView;
        this.thirdText = messageView;
        this.fourthText = accessoryView;
    }
}
