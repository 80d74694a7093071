/*
 * Base binding for a layout with a content LinearLayout, an icon and a Spinner, plus a
 * RedeemClickListener variable. Subclasses pass the views to the protected constructor and
 * implement setPresenter.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemlisteners.RedeemClickListener;

public abstract class PointsSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Spinner pointsSpinner;

  @Bindable
  protected RedeemClickListener mHandler;

  /**
   * The views arrive by position, so keep this argument order when subclassing.
   */
  protected PointsSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ScrollView coordinatorLayout, ImageView iconImage,
      Spinner pointsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.pointsSpinner = pointsSpinner;
  }

  public abstract void setPresenter(@Nullable RedeemClickListener handler);
}
