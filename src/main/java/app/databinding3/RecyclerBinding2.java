/*
 * Abstract base binding for a layout built around a single RecyclerView, which the constructor
 * keeps in a public final field after passing the rest to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
