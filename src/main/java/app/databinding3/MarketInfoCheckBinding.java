/*
 * Holds the views of a product check layout, four check boxes plus labels and a container, and the
 * product item that a concrete subclass binds through setItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.marketinfo.product.ProductItem;

public abstract class MarketInfoCheckBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem; null until the first call.
   */
  protected ProductItem item;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final CheckBox firstCheck;

  @NonNull
  public final AppCompatCheckBox secondCheck;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatCheckBox thirdCheck;

  @NonNull
  public final AppCompatCheckBox fourthCheck;

  @NonNull
  public final LinearLayout container;

  /**
   * Only stores the views it is given; finding them in the layout is left to the subclass.
   */
  protected MarketInfoCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, CheckBox firstCheck, AppCompatCheckBox secondCheck, TextView subtitle,
      AppCompatCheckBox thirdCheck, AppCompatCheckBox fourthCheck, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.subtitle = subtitle;
    this.thirdCheck = thirdCheck;
    this.fourthCheck = fourthCheck;
    this.container = container;
  }

  public abstract void setItem(@Nullable ProductItem item);
}
