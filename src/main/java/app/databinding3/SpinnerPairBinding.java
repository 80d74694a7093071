package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a from/to spinner pair. The two RelativeLayout arguments are accepted but not kept as
 * fields.
 */
public abstract class SpinnerPairBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  protected SpinnerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerFrom, RelativeLayout fromLayout, Spinner spinnerTo, RelativeLayout toLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
  }
}
