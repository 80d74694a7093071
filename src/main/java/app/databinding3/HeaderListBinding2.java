/*
 * Abstract view binding for a list page that has an included header, a loading layout, an
 * empty-state layout with icon and text, and a recycler list. The header is a nested
 * ImageTextBinding2 that the constructor registers as a contained binding, so the header and this
 * binding refresh as one unit.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding2 extends ViewDataBinding {

  // Fields
  public final ImageTextBinding2 headerBinding;

  public final LinearLayout emptyLayout;

  public final ImageView iconView;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  protected HeaderListBinding2(
    Object bindingComponent, View root_,
    int localFieldId, ImageTextBinding2 headerBinding,
    LinearLayout emptyLayout, ImageView iconView,
    LinearLayout loadingLayout, RecyclerView recyclerView,
    TextView titleText, TextView emptyText) {
    super(bindingComponent, root_, localFieldId);
    this.headerBinding = headerBinding;
    // Marks this binding as the header's parent, so a rebind the header requests is scheduled
    // through this binding.
    setContainedBinding(headerBinding);
    this.emptyLayout = emptyLayout;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

}
