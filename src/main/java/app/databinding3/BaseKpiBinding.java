/*
 * Abstract binding base that keeps two TextViews as public final fields, assigned once in the
 * constructor after ViewDataBinding is set up with component, root and local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseKpiBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final TextView secondLabel;

  protected BaseKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
