/*
 * Abstract view binding for a bar layout that exposes its primary button and close button as final
 * fields. It declares no bindable variables, so it serves only as a typed handle to views. A
 * subclass passes the views it found in the inflated layout to the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ButtonBarBinding extends ViewDataBinding {

  // Fields
  public final Button primaryButton;

  public final ImageButton closeButton;

  protected ButtonBarBinding(
    Object bindingComponent, View root_,
    int localFieldId, Button primaryButton,
    ImageButton closeButton, ImageView imageView,
    TextView subtitle, TextView captionText,
    TextView titleText, TextView content,
    TextView caption, AppBarLayout appBarLayout) {
    super(bindingComponent, root_, localFieldId);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
  }

}
