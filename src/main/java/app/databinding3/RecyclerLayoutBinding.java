/*
 * Abstract binding for a list screen with a save button, a root RelativeLayout, a RecyclerView and
 * three included layouts, each held as its own binding object. The constructor stores every
 * reference and registers each included binding with setContainedBinding, so they are tied to this
 * binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.button.AdvoButtonPrimary;

import app.databinding.AbstractToolbarBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.LinearRootBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final AdvoButtonPrimary saveButton;

  public final RelativeLayout rootLayout;

  public final EmptyStateBinding headerView;

  public final LinearRootBinding footerView;

  public final RecyclerView itemList;

  public final AbstractToolbarBinding summaryView;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvoButtonPrimary saveButton, RelativeLayout rootLayout, EmptyStateBinding headerView,
      LinearRootBinding footerView, RecyclerView itemList, AbstractToolbarBinding summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    // Registering the included binding means that executing this binding's pending bindings also
    // executes the included binding's pending bindings. The same step is repeated for the footer
    // and summary bindings below.
    setContainedBinding(this.headerView);
    this.footerView = footerView;
    setContainedBinding(this.footerView);
    this.itemList = itemList;
    this.summaryView = summaryView;
    setContainedBinding(this.summaryView);
  }
}
