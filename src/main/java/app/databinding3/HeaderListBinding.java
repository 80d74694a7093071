/*
 * Abstract data binding base for a header-and-list screen. It exposes a back button, a status
 * button, a container, a recycler list, a trip number text and an included status card binding.
 * Subclasses supply the views and implement the two Boolean setters, which are backed by the
 * protected showError and showBottomSheet fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final StatusCardBinding bottomSheet;

  public final ImageView backButton;

  public final AdvoButtonPrimary statusText;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView tripNoText;

  protected Boolean showError;

  protected Boolean showBottomSheet;

  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, StatusCardBinding bottomSheet, ImageView backButton,
      AdvoButtonPrimary statusText, LinearLayout container, RecyclerView recyclerView, TextView tripNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Must be assigned before setContainedBinding below, because that call reads this field.
    this.bottomSheet = bottomSheet;
    // Registers the included bottomSheet so that executing this binding also executes the bottomSheet's
    // pending bindings.
    setContainedBinding(this.bottomSheet);
    this.backButton = backButton;
    this.statusText = statusText;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tripNoText = tripNoText;
  }

  /**
   * Takes a Boolean rather than a boolean, so callers may pass null; how null is handled is left
   * to the subclass.
   */
  public abstract void setShowError(Boolean showError);

  public abstract void setShowBottomSheet(Boolean showBottomSheet);
}
