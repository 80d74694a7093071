/*
 * Abstract binding base exposing a container and a label TextView. It adds a protected Integer
 * number field, null until assigned, and an abstract setCount that subclasses implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSyncBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  protected Integer number;

  protected BaseSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setCount(Integer count);
}
