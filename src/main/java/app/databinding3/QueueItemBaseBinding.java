/*
 * Abstract binding base for a queue list item with two texts, an icon and a linear container. It
 * holds a QueueItemViewModel for subclasses to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;

public abstract class QueueItemBaseBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final ImageView iconImage;

  protected QueueItemViewModel queueModel;

  /**
   * The two TextViews become primaryText and secondaryText in argument order, and the ImageView
   * becomes iconImage.
   */
  protected QueueItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, LinearLayout paramLinearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.primaryText = paramTextView1;
    this.secondaryText = paramTextView2;
    this.iconImage = paramImageView;
  }
}
