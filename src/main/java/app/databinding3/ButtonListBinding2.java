/*
 * Abstract data binding base for a layout with a button, a relative layout, a recycler list and an
 * included toolbar binding; subclasses pass these views in after mapping.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
  public final Button button;

  public final RelativeLayout layout;

  public final RecyclerView recyclerView;

  public final ImageTextBinding2 toolbar;

  protected ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RelativeLayout layout, RecyclerView recyclerView, ImageTextBinding2 toolbar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Runs after the toolbar field is assigned, so the stored included binding is tied to this
    // binding's bind cycle.
    setContainedBinding(this.toolbar);
  }
}
