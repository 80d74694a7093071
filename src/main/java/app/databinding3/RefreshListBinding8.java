/*
 * Holds the views of a pull-to-refresh list with an empty state, for subclasses that map a layout
 * and pass the views in. These are the list, the swipe refresh layout, a container, and an empty
 * icon, title and message. It binds no data itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Parameters must be supplied in this order; each is stored unchanged in the field of the same
   * name.
   */
  protected RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, LinearLayout listLayout, SwipeRefreshLayout refreshLayout,
      RecyclerView listView, TextView emptyTitle, TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.listLayout = listLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
  }
}
