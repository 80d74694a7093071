/*
 * Abstract data-binding holder whose layout exposes a single ElsavexStepperLayout as a final
 * field; it binds no variables, so a concrete subclass only supplies that view and the slot count.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;

public abstract class StepperBinding3 extends ViewDataBinding {

    @NonNull
    public final ElsavexStepperLayout stepperLayout;

    protected StepperBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ElsavexStepperLayout stepperLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepperLayout = stepperLayout;
    }

}
