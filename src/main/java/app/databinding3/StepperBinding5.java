/*
 * Exposes three views of a stepper screen as public final fields: the app bar, the stepper layout
 * and the toolbar. There are no variables, so callers work with the views directly.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Views and variables of the layout that ToolbarStepperBinding binds. */
public abstract class StepperBinding5 extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout stepperLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected StepperBinding5(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout stepperLayout,
            androidx.appcompat.widget.Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding unchanged; the three views are stored in
        // parameter order, so a subclass must pass them as app bar, stepper, toolbar.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.stepperLayout = stepperLayout;
        this.toolbar = toolbar;
    }
}
