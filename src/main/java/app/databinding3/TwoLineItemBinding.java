/*
 * Abstract data binding base for a two-line row with a container, a title and a subtitle.
 * Subclasses pass the mapped views in, and it declares no layout variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  protected TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
