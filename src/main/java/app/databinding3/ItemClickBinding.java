/*
 * Abstract data binding for a clickable item with three variables, a click listener, a label and a
 * position, which subclasses read in their binding expressions.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemClickBinding extends ViewDataBinding {

  // Fields
  protected View.OnClickListener clickListener;

  protected String label;

  protected Integer position;

  protected ItemClickBinding(
    Object bindingComponent, View root_,
    int localFieldId) {
    super(bindingComponent, root_, localFieldId);
  }

}
