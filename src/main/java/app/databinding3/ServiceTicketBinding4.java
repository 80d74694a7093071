/*
 * Abstract binding base for a service ticket row that exposes title, detail and status TextViews
 * and holds the bindable ticket item for subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ServiceTicketItemArm;

public abstract class ServiceTicketBinding4 extends ViewDataBinding {
  @Bindable
  protected ServiceTicketItemArm mTicketItem;

  public final TextView titleView;

  public final TextView detailView;

  public final TextView statusView;

  /**
   * The three stored TextViews are matched by parameter position, not name. Several other
   * parameters share the TextView type, so a shifted argument still compiles.
   */
  protected ServiceTicketBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View bottomBackground, LinearLayout ticketLayout,
      LinearLayout regularLayout, TextView detailView, TextView detailLabel, TextView extraView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.detailView = detailView;
    this.statusView = statusView;
  }
}
