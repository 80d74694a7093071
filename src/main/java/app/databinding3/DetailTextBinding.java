/*
 * Abstract view binding for a detail screen built from cards, images, three recycler lists and
 * styled text views. It declares no bindable variables: a subclass passes the views it found in
 * the layout to the constructor, and callers then use the final fields to fill lists and text in
 * code. Its fields are the three image views, three lists and five text views that the constructor
 * stores.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obroza.ui.text.AdvoTextBody;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextSubtitle;

public abstract class DetailTextBinding extends ViewDataBinding {

  // Fields
  public final AppCompatImageView imageView;

  public final AppCompatImageView avatarView;

  public final RecyclerView listView;

  public final RecyclerView reviewList;

  public final RecyclerView itemList;

  public final AdvoTextH3 titleText;

  public final AdvoTextH3 subtitleText;

  public final AdvoTextH3 footerTitle;

  public final AdvoTextBody bodyText;

  public final AdvoTextH3 captionText;

  protected DetailTextBinding(
    Object bindingComponent, View root_,
    int localFieldId, CardView cardView,
    ConstraintLayout constraintLayout, AppCompatImageView imageView,
    AppCompatImageView iconView, AppCompatImageView avatarView,
    NestedScrollView scrollView, RecyclerView listView,
    RecyclerView recyclerView, RecyclerView itemList,
    AdvoTextH3 titleText, AdvoTextH3 subtitleText,
    AdvoTextH3 footerTitle, AdvoTextBody bodyText,
    AdvoTextSubtitle actionText, AdvoTextH3 captionText) {
    // The base class must receive the binding component, root and local field count before any
    // view field is assigned.
    super(bindingComponent, root_, localFieldId);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.listView = listView;
    // The list passed as recyclerView is published under the name reviewList, so callers who look
    // for reviews must use that field.
    this.reviewList = recyclerView;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerTitle = footerTitle;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }

}
