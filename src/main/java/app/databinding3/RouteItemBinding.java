/*
 * Abstract binding for a list row with a container, title, value and detail texts and an icon. It
 * also holds a QueueItemViewModel variable in a protected field, set through an abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import qr.queue.viewmodel.QueueItemViewModel;

public abstract class RouteItemBinding extends ViewDataBinding {
  /**
   * Defaults to null until setViewModel is called.
   */
  protected QueueItemViewModel mViewModel;

  public final RelativeLayout container;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView valueText;

  public final TextView detailText;

  public abstract void setViewModel(QueueItemViewModel ViewModel);

  protected RouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleText, ImageView iconView, TextView valueText,
      TextView detailText) {
    // The superclass is initialised before the five view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}
