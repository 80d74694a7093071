/*
 * Abstract binding base for a layout built around a stepper layout view. Subclasses pass in that
 * view, and it is kept as a public final field.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;

public abstract class StepperLayoutBinding2 extends ViewDataBinding {
    public final ElsavexStepperLayout stepperLayout;

    protected StepperLayoutBinding2(Object obj, View view, int localFieldCount, ElsavexStepperLayout stepperLayout) {
        super(obj, view, localFieldCount);
        this.stepperLayout = stepperLayout;
    }
}
