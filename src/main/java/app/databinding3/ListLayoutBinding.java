/*
 * Base binding for a list screen: a search field, an empty-state layout, a RecyclerView, a content
 * layout and a SwipyRefreshLayout. It also has two Boolean variables, refreshing and loading.
 * Subclasses pass the views to the protected constructor and implement both setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipyRefreshLayout refreshLayout;

  /**
   * This is a boxed Boolean, so it can hold null as well as true or false, and the setter accepts
   * null.
   */
  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected Boolean mLoading;

  /**
   * The views arrive by position. emptyLayout and contentLayout are both ConstraintLayouts, so a
   * reordered subclass call still compiles but fills the wrong fields.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ConstraintLayout emptyLayout, RecyclerView recyclerView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      SwipyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setLoading(@Nullable Boolean loading);
}
