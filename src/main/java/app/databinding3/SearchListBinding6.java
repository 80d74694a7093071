/*
 * Base binding for a searchable, refreshable list under a toolbar. Its public non-null fields are
 * the back and filter buttons, the search field, the toolbar layout, a progress bar, the items
 * RecyclerView and a SwipyRefreshLayout. It declares no binding variables. Subclasses pass the
 * inflated views to the protected constructor, which assigns them.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class SearchListBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  /**
   * The parameter list is positional and holds three TextViews in a row (title, subtitle, empty),
   * so a reordered call still compiles. Keep this order when subclassing.
   */
  protected SearchListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button filterButton, EditText searchEditText,
      LinearLayout toolbarLayout, ImageView toolbarLogoImage, ProgressBar progressBar,
      RecyclerView itemsRecyclerView, SwipyRefreshLayout refreshLayout, TextView titleText,
      TextView subtitleText, TextView emptyText, AppBarLayout appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.searchEditText = searchEditText;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.itemsRecyclerView = itemsRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
