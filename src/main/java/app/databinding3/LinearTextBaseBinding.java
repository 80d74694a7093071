/*
 * Abstract binding base for a layout of three frames, a linear container and a title text. Only
 * the LinearLayout and the TextView are exposed, as contentLayout and titleText, and they are
 * chosen by their position among the constructor arguments.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final TextView titleText;

  protected LinearTextBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, LinearLayout paramLinearLayout, FrameLayout paramFrameLayout3, TextView paramTextView) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = paramLinearLayout;
    this.titleText = paramTextView;
  }
}
