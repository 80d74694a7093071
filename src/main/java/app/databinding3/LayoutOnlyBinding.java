/*
 * Abstract binding base for a layout with one LinearLayout container, holding a bindable Boolean
 * and Integer for subclasses to use.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnlyBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mVisible;

  @Bindable
  protected Integer mCount;

  protected LayoutOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
