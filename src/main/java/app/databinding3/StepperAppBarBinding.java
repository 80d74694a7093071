/*
 * Holds the views of an app bar with a stepper, toolbar and title, and declares setEnabled for the
 * concrete binding to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StepperAppBarBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setEnabled; it is a nullable Boolean, so null is a possible state
   * besides true and false.
   */
  protected Boolean enabled;

  @NonNull
  public final ElsavexStepperLayout stepper;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Stores four of the views it receives; finding them in the layout is done by the subclass.
   */
  protected StepperAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ElsavexStepperLayout stepper, LinearLayout container, Toolbar toolbar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepper = stepper;
    this.container = container;
    this.toolbar = toolbar;
    this.title = title;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
