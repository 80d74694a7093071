/*
 * Abstract data-binding holder for a layout with an app bar and a list. It passes the binding
 * component, root view and local field id to ViewDataBinding, then keeps a title text, an action
 * button, a recycler view and an icon as public final fields for subclasses and callers to use
 * directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

  public final TextView titleText;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final ImageView iconImage;


  protected AppBarRecyclerBinding(Object bindingComponent, View root, int localFieldId, AppBarLayout appBar,
                                  TextView titleText,
                                  Button actionButton,
                                  RecyclerView recyclerView,
                                  ImageView iconImage,
                                  TextView finishText) {
    super(bindingComponent, root, localFieldId);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;

  }

}
