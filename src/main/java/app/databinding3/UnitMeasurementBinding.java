/*
 * Abstract data binding base for a unit measurement row with a container and a label. Subclasses
 * implement setUnitMeasurement, and the protected unitMeasurement field is available to their
 * binding code.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

public abstract class UnitMeasurementBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  protected SalesOrderItemUnitMeasurement unitMeasurement;

  protected UnitMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setUnitMeasurement(
      SalesOrderItemUnitMeasurement unitMeasurement);
}
