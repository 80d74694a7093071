/*
 * Abstract holder for a KPI target row's name and quantity text views, which the constructor
 * stores once from views a concrete binding has mapped. No variables are declared here.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that KpiTargetBinding2 binds. */
public abstract class DualTextBinding extends ViewDataBinding {
    public final android.widget.TextView kpiTargetName;
    public final android.widget.TextView qtyTarget;

    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView kpiTargetName,
            android.widget.TextView qtyTarget) {
        super(bindingComponent, root, localFieldCount);
        this.kpiTargetName = kpiTargetName;
        this.qtyTarget = qtyTarget;
    }
}
