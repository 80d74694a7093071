/*
 * Abstract binding base for a header layout that exposes one LinearLayout, named root, to callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding3 extends ViewDataBinding {
  /**
   * This is whichever LinearLayout the subclass passes as root; getRoot() returns the view given
   * as _root.
   */
  public final LinearLayout root;

  protected HeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, TextView titleView, TextView subtitleView, TextView badgeView,
      ImageView iconView, LinearLayout root, TextView labelView, TextView valueView,
      LinearLayout actionLayout, TextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
