/*
 * Abstract binding base for a toggle row that exposes a LinearLayout root and title and date
 * TextViews, with a bindable enabled flag that subclasses set through setEnabled.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it is null until setEnabled runs and must be null-checked before unboxing.
   */
  @Bindable
  protected Boolean mEnabled;

  public final LinearLayout root;

  public final TextView titleText;

  public final TextView dateText;

  /**
   * titleText and dateText share a type; swapping them compiles.
   */
  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
