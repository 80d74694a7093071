/*
 * Abstract data binding for an app bar layout that exposes its toolbar and title text view and
 * takes one PosCheckoutViewModel variable. A concrete subclass implements setModel and stores the
 * model in the protected field, where its binding expressions read it.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.pos.viewmodel.PosCheckoutViewModel;

public abstract class AppBarBinding2 extends ViewDataBinding {

  // Fields
  protected PosCheckoutViewModel model;

  public final Toolbar toolbar;

  public final TextView title;

  protected AppBarBinding2(
    Object bindingComponent, View root_,
    int localFieldId, AppBarLayout appBarLayout,
    FrameLayout footerLayout, FrameLayout headerLayout,
    Toolbar toolbar, TextView title,
    TextView subtitle) {
    super(bindingComponent, root_, localFieldId);
    this.toolbar = toolbar;
    this.title = title;
  }

  /**
   * Implementations store the model in the protected field and schedule a rebind.
   */
  public abstract void setModel(PosCheckoutViewModel model);

}
