/*
 * An abstract base for a list screen binding that exposes seven views as public final fields:
 * title, subtitle, value and status texts, a RecyclerView, an action Button and a Toolbar. The
 * constructor passes the component, root and local field count on to ViewDataBinding, then stores
 * those seven views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView statusView;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding keeps for a concrete
     * subclass. Each view argument is stored as given.
     */
    protected ListScreenBinding5(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, LinearLayout container, TextView titleView, RecyclerView recyclerView, Button actionButton, Toolbar toolbar, TextView subtitleView, TextView valueView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.statusView = statusView;
    }

}
