/*
 * Declares the view references for a refreshable list screen: an empty-state layout, a
 * RecyclerView inside a SwipyRefreshLayout, a footer, an add button and a ShapeRipple view. It
 * also holds a CloseClickListener variable that is set through the abstract setListModel. Of the
 * nine views the constructor receives, only six become fields; the two text views and the image
 * view have no field here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

import qr.listeners.CloseClickListener;

public abstract class ListRippleBinding extends ViewDataBinding {
    @Nullable
    protected CloseClickListener listModel;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ShapeRipple rippleView;

    protected ListRippleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyView, ImageView messageBirdView, RelativeLayout emptyLayout, TextView text,
        RecyclerView itemList, SwipyRefreshLayout refreshLayout, RelativeLayout footerLayout,
        FloatingActionButton addButton, ShapeRipple rippleView) {
        // Fields are assigned from the parameters with the matching names, and the constructor
        // performs no lookup or null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.footerLayout = footerLayout;
        this.addButton = addButton;
        this.rippleView = rippleView;
    }

    public abstract void setListModel(@Nullable CloseClickListener listModel);

}
