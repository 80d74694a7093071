/*
 * Abstract data-binding base for a card layout. It exposes the container, action button, icon and
 * two text views as public final fields, assigned once in the constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register
     * through updateRegistration.
     */
    protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout container, Button actionButton, ImageView iconView, TextView titleView,
                                            TextView subtitleView, RelativeLayout textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
