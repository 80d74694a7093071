package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mEnabled is a boxed Boolean, so besides true and false it can hold null.
 */
public abstract class ToggleBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mEnabled;

  public final LinearLayout root;

  public final TextView onLabel;

  public final TextView offLabel;

  /**
   * onLabel and offLabel share a type; swapping them compiles.
   */
  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView onLabel, TextView offLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.onLabel = onLabel;
    this.offLabel = offLabel;
  }

  /**
   * Null is accepted as a third state.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);
}
