/*
 * Base binding that holds two buttons as public non-null fields and declares no binding variables;
 * subclasses pass both views to the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
