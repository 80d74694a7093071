/*
 * Holds final references to the views of a searchable list screen: a toolbar with a title, a
 * search input, a RecyclerView inside a NestedScrollView, and a footer with a submit button. A
 * concrete binding supplies the views through the protected constructor, which forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the subclass's call. The two LinearLayout parameters could be
   * swapped without a compile error.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout bottombar, Button submitButton,
      LinearLayout footerLayout, RecyclerView itemList, NestedScrollView scrollView,
      EditText searchInput, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.scrollView = scrollView;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
