/*
 * Abstract binding base for a placeholder layout. The constructor takes six views but passes only
 * the binding component, root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View bottomBackground, TextView titleView, TextView subtitleView,
      TextView badgeBackground, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
