/*
 * Abstract binding for a card item. It exposes the card, an icon, a detail container, and title
 * and subtitle text as final fields, plus one Boolean selected variable with an abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  /**
   * Boxed Boolean, so besides true and false it can be null, which is its default until set.
   */
  protected Boolean mSelected;

  public final CardView cardView;

  public final ImageView iconView;

  public final LinearLayout detailContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, LinearLayout detailContainer, TextView titleText,
      TextView subtitleText2, TextView dataText2, TextView subtitleText) {
    // The superclass is initialised with the component, the root and the local field count before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.detailContainer = detailContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(Boolean Selected);
}
