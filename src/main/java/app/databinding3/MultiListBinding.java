/*
 * Abstract data binding base for a layout holding two recycler lists, two linear layouts, a
 * button, an icon, a badge and a label; it declares no layout variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiListBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView icon;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final LinearLayout firstLayout;

  public final ImageView badge;

  public final LinearLayout secondLayout;

  public final TextView label;

  /**
   * Subclasses call this with the views already cast from their mapped binding array, and
   * _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  protected MultiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, RecyclerView primaryList, RecyclerView secondaryList,
      LinearLayout firstLayout, ImageView badge, LinearLayout secondLayout,
      TextView label, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.firstLayout = firstLayout;
    this.badge = badge;
    this.secondLayout = secondLayout;
    this.label = label;
  }
}
