/*
 * Abstract data binding base for a list row with a container, an icon, a title and a subtitle. It
 * declares no layout variables, so subclasses only supply the mapped views through the
 * constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  protected ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
