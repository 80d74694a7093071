/*
 * Abstract base binding for a search bar that keeps the container, the search field and an
 * included toolbar binding in public final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.edittext.AdvoEditText;

/**
 * Search bar with an included toolbar binding.
 */
public abstract class SearchBarBinding extends ViewDataBinding {

  //region Classes Variable Default Set
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AdvoEditText searchEditText;

  @NonNull
  public final SelectedIndexBinding toolbar;
  //endregion

  protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout flToolbar,
      LinearLayout container, SelectedIndexBinding toolbar, AdvoEditText searchEditText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding of this one, so its rebinds are driven through
    // this parent binding.
    setContainedBinding(this.toolbar);
    this.searchEditText = searchEditText;
  }
}
