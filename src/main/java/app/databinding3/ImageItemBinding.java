/*
 * Abstract data binding base for an image list item that exposes an icon and a container view.
 * Subclasses implement the selected, expanded and item setters, and selected and item are kept in
 * protected fields for their binding code.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.ImageItem;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  protected Boolean selected;

  protected ImageItem item;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout layout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setItem(ImageItem item);
}
