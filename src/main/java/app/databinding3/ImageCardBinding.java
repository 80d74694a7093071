/*
 * Abstract binding for a card with an image and primary and secondary text. It has no bound
 * variables, so the four final view fields, assigned once in the constructor, are its only state.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CardView cardView;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
