/*
 * Abstract binding base for a card layout under an app bar toolbar. It exposes the app bar, title
 * and label views, a frame container, a body container and the toolbar as public final fields.
 * Subclasses supply setFlag for the protected Boolean flag, which starts out null.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarCardBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleView;
    public final FrameLayout frameContainer;
    public final LinearLayout bodyContainer;
    public final TextView labelView;
    public final Toolbar cardToolbar;

    protected Boolean flag;

    /**
     * The app bar layout is kept as appBar, the frame layout as frameContainer and the linear
     * layout as bodyContainer.
     */
    protected ToolbarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, TextView titleView, FrameLayout frameLayout
        , LinearLayout linearLayout, TextView labelView, Toolbar cardToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.titleView = titleView;
        this.frameContainer = frameLayout;
        this.bodyContainer = linearLayout;
        this.labelView = labelView;
        this.cardToolbar = cardToolbar;
    }

    public abstract void setFlag(Boolean flag);

}
