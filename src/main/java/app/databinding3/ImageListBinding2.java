/*
 * Abstract binding base for an image-and-list layout. It exposes an image, a search input, header
 * and footer layouts, a ConstraintLayout root and a RecyclerView.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
  public final ImageView image;

  public final EditText searchInput;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final ConstraintLayout root;

  public final RecyclerView list;

  /**
   * Assignment goes by parameter position. headerLayout and footerLayout share a type, so their
   * order in a subclass's super call alone decides which field each view lands in.
   */
  protected ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, EditText searchInput, LinearLayout headerLayout, LinearLayout footerLayout,
      ConstraintLayout root, FrameLayout imageLayout, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.searchInput = searchInput;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.root = root;
    this.list = list;
  }
}
