/*
 * Abstract binding base for a slider screen with a button. It holds the SliderLayout and Button as
 * final views, plus three nullable variables: a type string, a TransactionViewModel and a click
 * listener, each set through its own abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.TransactionViewModel;

import com.glide.slider.library.SliderLayout;

public abstract class SliderBinding3 extends ViewDataBinding {
  @NonNull
  public final Button button;
  @NonNull
  public final SliderLayout slider;
  protected SliderBinding3(Object _bindingComponent, View _root, int _localFieldCount
      ,@NonNull Button button,@NonNull SliderLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.slider = slider;
  }
  @Nullable
  protected String type;
  @Nullable
  protected TransactionViewModel model;
  @Nullable
  protected View.OnClickListener clickListener;

  public abstract void setType(@Nullable String type);
  /**
   * Named setSliderModel but backs the model field.
   */
  public abstract void setSliderModel(@Nullable TransactionViewModel model);
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
