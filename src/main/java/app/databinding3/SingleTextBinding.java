/*
 * Abstract data binding for a single message text view with a ClickableItem variable that
 * subclasses read in their binding expressions.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ClickableItem;

public abstract class SingleTextBinding extends ViewDataBinding {

  // views
  public final TextView messageText;
  // variables
  protected ClickableItem errorModel;

  /**
   * The third argument is the number of local observable fields the base class tracks.
   */
  protected SingleTextBinding(/* dataBindingComponent, view, localFieldCount */
      Object bindingComponent, final View root, final int localFieldCount,
      final TextView messageText) {
      super(bindingComponent, root, localFieldCount);
      this.messageText = messageText;

  }
}
