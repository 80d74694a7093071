/*
 * Abstract binding base for a screen with two RecyclerViews and four title TextViews, exposed as
 * public final fields filled once by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final LinearLayout firstContainer;
  @NonNull
  public final TextView firstTitle;
  @NonNull
  public final RecyclerView secondList;
  @NonNull
  public final TextView secondTitle;
  @NonNull
  public final TextView thirdTitle;

  /**
   * Subclasses pass views in this parameter order, with firstContainer as the second view
   * argument, between firstList and secondContainer.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,@NonNull RecyclerView firstList,@NonNull LinearLayout firstContainer,@NonNull LinearLayout secondContainer,@NonNull TextView firstTitle,@NonNull TextView headerTitle,@NonNull RecyclerView secondList,@NonNull TextView secondTitle,@NonNull TextView thirdTitle,@NonNull TextView fourthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.firstContainer = firstContainer;
    this.firstTitle = firstTitle;
    this.secondList = secondList;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
  }
  /**
   * Declared after the constructor but assigned in it like the other final fields.
   */
  @NonNull
  public final TextView fourthTitle;
}
