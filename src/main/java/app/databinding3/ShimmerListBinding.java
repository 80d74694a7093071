/*
 * Abstract binding base for a sales order detail list with a shimmer loading container, a
 * RecyclerView and several TextViews. It holds a bindable sales order view model set by subclasses
 * and a dialog reference set through setFragment.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.form.PosHistoryDetailDialog;
import app.pos.progress.viewmodel.SalesOrderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
  @Bindable
  protected SalesOrderViewModel mModel;
  protected PosHistoryDetailDialog mFragment;

  public final LinearLayout container;

  public final ShimmerFrameLayout shimmerContainer;

  public final RecyclerView list;

  public final TextView header;

  public final TextView subtitle;

  public final TextView amount;

  public final TextView count;

  public final TextView price;

  public final TextView total;

  public final TextView status;

  /**
   * Ten views are assigned by position. Seven are TextViews, so their order in a subclass's super
   * call alone decides which field each one lands in.
   */
  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ShimmerFrameLayout shimmerContainer, RecyclerView list,
      TextView header, TextView subtitle, TextView amount, TextView count, TextView price,
      TextView total, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shimmerContainer = shimmerContainer;
    this.list = list;
    this.header = header;
    this.subtitle = subtitle;
    this.amount = amount;
    this.count = count;
    this.price = price;
    this.total = total;
    this.status = status;
  }

  public abstract void setModel(@Nullable SalesOrderViewModel model);

  /**
   * Only stores the reference; it raises no property change and requests no rebind.
   */
  public void setFragment(@Nullable PosHistoryDetailDialog fragment) {
    this.mFragment = fragment;
  }
}
