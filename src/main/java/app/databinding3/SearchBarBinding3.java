/*
 * Base binding for a search screen that holds a title, an action button, an icon, a results
 * RecyclerView and a search EditText as public non-null fields. It declares no binding variables.
 * Subclasses hand in the views through the protected constructor, which assigns the fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * The arguments are positional. titleText and descText are both TextViews, so swapping them
   * still compiles but puts the wrong view in titleText.
   */
  protected SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView titleText, Button actionButton, ImageView iconImage,
      RecyclerView resultsRecyclerView, EditText searchEditText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchEditText = searchEditText;
  }
}
