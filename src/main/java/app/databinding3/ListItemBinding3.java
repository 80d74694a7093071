/*
 * Abstract data binding for a list row that shows a title, subtitle, icon and action button inside
 * nested layouts. It takes two variables: a ScanResult through setDetailModel and an
 * ItemClickListener through setListModel. A subclass stores each variable in its protected field
 * and reads it in its binding expressions.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scan.model.ScanResult;
import qr.listeners.ItemClickListener;

public abstract class ListItemBinding3 extends ViewDataBinding {

  // Fields
  protected ScanResult detailModel;

  /**
   * Receiver for row actions, written through setListModel.
   */
  protected ItemClickListener listModel;

  public final LinearLayout container;

  public final Button actionButton;

  public final TextView titleText;

  public final ImageView iconView;

  public final LinearLayout footer;

  public final RelativeLayout contentLayout;

  public final TextView subtitleText;

  protected ListItemBinding3(
    Object bindingComponent, View root_,
    int localFieldId, LinearLayout container,
    Button actionButton, TextView titleText,
    ImageView iconView, LinearLayout footer,
    RelativeLayout contentLayout, TextView subtitleText) {
    super(bindingComponent, root_, localFieldId);
    this.container = container;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Each setter is implemented by a subclass, which stores the value and requests a rebind so the
   * row's views reflect it.
   */
  public abstract void setListModel(ItemClickListener listModel);

  public abstract void setDetailModel(ScanResult detailModel);

}
