/*
 * Abstract binding base for a news list layout. It exposes the side and center panels,
 * RecyclerView, empty view, refresh layout, icon, three text views and footer panel as final
 * fields, and it holds a NewsListActivity.NewsListCallback. The constructor forwards component,
 * root and local field count to ViewDataBinding, then stores each view. Concrete subclasses
 * implement setPresenter, which is the entry point for the callback.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.marketing.view.activities.news.activities.NewsListActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class BaseNewsBinding extends ViewDataBinding {
  public final RelativeLayout leftPanel;

  public final RelativeLayout centerPanel;

  public final RelativeLayout rightPanel;

  public final RecyclerView recyclerView;

  public final RelativeLayout emptyView;

  public final SwipyRefreshLayout swipeRefresh;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final RelativeLayout footerPanel;

  /**
   * Protected and non-final so a subclass can assign it after construction; it stays null until
   * then.
   */
  protected NewsListActivity.NewsListCallback presenter;

  protected BaseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RelativeLayout leftPanel, RelativeLayout centerPanel,
      RelativeLayout rightPanel, RecyclerView recyclerView, RelativeLayout emptyView,
      SwipyRefreshLayout swipeRefresh, ImageView iconView, TextView titleView, TextView subtitleView,
      TextView timeView, RelativeLayout footerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.footerPanel = footerPanel;
  }

  /**
   * Abstract, so each concrete binding decides how the callback is stored and whether it schedules
   * a rebind.
   */
  public abstract void setPresenter(NewsListActivity.NewsListCallback presenter);
}
