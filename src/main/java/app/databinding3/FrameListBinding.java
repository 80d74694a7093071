/*
 * Abstract binding base for a framed list layout that exposes its container, content layout,
 * divider, RecyclerView, and title and subtitle views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LinearLayout contentLayout;

  public final View divider;

  public final RecyclerView list;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Views are stored by parameter position. titleView and subtitleView share a type, so a subclass
   * passing them in swapped order would still compile.
   */
  protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout contentLayout, View divider, RecyclerView list,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.list = list;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
