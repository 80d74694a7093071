/*
 * Abstract base for a binding that holds an icon view and three text views, plus an
 * ActivityCardModel field that concrete bindings fill through setViewModel. The constructor passes
 * the local field count to ViewDataBinding and then stores the views in the order icon, title,
 * subtitle, value.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    protected ActivityCardModel viewModel;

    protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setViewModel(ActivityCardModel viewModel);
}
