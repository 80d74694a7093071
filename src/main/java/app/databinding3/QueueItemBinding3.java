/*
 * Abstract binding base for a queue list row. It keeps the two icons, title, subtitle and
 * container as public final views set once in the constructor, plus a nullable QueueItemViewModel
 * that subclasses set through setQueueItem.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;

public abstract class QueueItemBinding3 extends ViewDataBinding {
  protected QueueItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      ,@NonNull ImageView iconStart,@NonNull TextView titleText,@NonNull ImageView iconEnd,@NonNull TextView subtitleText,@NonNull LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.titleText = titleText;
    this.iconEnd = iconEnd;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
  }
  @NonNull
  final public ImageView iconStart;
  @NonNull
  final public TextView titleText;
  @NonNull
  final public ImageView iconEnd;
  @NonNull
  final public TextView subtitleText;
  @NonNull
  final public LinearLayout containerLayout;
  /**
   * Protected so the concrete binding can read it during its bind pass; null until a value is set.
   */
  @Nullable
  protected QueueItemViewModel queueItem;

  public abstract void setQueueItem(@Nullable QueueItemViewModel queueItem);
}
