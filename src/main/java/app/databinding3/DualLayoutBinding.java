/*
 * Base binding for a layout split into left and right LinearLayouts. Both panes are public final
 * fields filled once by the constructor, and the class declares no data variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    protected DualLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
