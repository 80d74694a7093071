/*
 * Holds the single RecyclerView of a banner list layout for subclasses to bind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanner;

  protected RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = recyclerView;
  }
}
