/*
 * Abstract binding that stores two spinners, channel and sub-channel, from a concrete binding's
 * constructor call. Each spinner sits in a RelativeLayout that is passed in alongside it.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerPairBinding extends ViewDataBinding {
  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final Spinner subChannelSpinner;

  protected SpinnerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner channelSpinner, RelativeLayout fromLayout, Spinner subChannelSpinner, RelativeLayout toLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelSpinner = channelSpinner;
    this.subChannelSpinner = subChannelSpinner;
  }
}
