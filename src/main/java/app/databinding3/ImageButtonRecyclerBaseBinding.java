/*
 * Abstract binding base for a screen with an app bar, a back button and a list. It exposes the
 * back button and the RecyclerView as fields for callers to wire up.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ImageButtonRecyclerBaseBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final RecyclerView listView;

  /**
   * Views are matched by position, so subclasses must pass them in the declared order.
   */
  protected ImageButtonRecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton paramImageButton, RecyclerView paramRecyclerView, TextView paramTextView, AppBarLayout paramAppBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = paramImageButton;
    this.listView = paramRecyclerView;
  }
}
