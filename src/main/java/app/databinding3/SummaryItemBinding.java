/*
 * Holds the views of a summary row: a left and a right icon plus five TextViews for label, value,
 * sub-value, note and footer. A subclass hands them to the constructor, which keeps them as public
 * final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {

  public final ImageView ivIconLeft;

  public final ImageView ivIconRight;

  public final TextView tvLabel;

  public final TextView tvValue;

  public final TextView tvSubValue;

  public final TextView tvNote;

  public final TextView tvFooter;

  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconLeft, ImageView ivIconRight, TextView extra, TextView extra1,
      TextView tvLabel, TextView extra2, TextView tvValue, TextView tvSubValue, TextView tvNote,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.tvSubValue = tvSubValue;
    this.tvNote = tvNote;
    this.tvFooter = tvFooter;
  }
}
