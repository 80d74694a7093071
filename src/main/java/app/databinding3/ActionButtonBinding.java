/*
 * Abstract base for the binding of a layout with an action button; the constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the button for
 * subclasses and callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Action button including an icon.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  //region Binding Parameters
  protected Boolean enabled;
  //endregion

  protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
  }
}
