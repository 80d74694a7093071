/*
 * Base binding for a layout with a positive and a negative button and a ProgressBottomSheet
 * handler variable. Subclasses pass the inflated buttons to the protected constructor, which
 * stores them in the public fields, and they implement setHandler.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.progress.ProgressBottomSheet;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @Bindable
  protected ProgressBottomSheet mHandler;

  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout positiveButtonContainer, LinearLayout negativeButtonContainer,
      Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public abstract void setHandler(@Nullable ProgressBottomSheet handler);
}
