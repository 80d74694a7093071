/*
 * Abstract binding base exposing the stepper layout as a public final field and declaring setValue
 * for a Boolean, leaving subclasses to decide how mValue reaches the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;

public abstract class StepperLayoutBinding extends ViewDataBinding {
    public final ElsavexStepperLayout mStepperLayout;
    protected Boolean mValue;
    
    /**
     * Only the stepper layout is stored; the ProgressBar argument is accepted but not kept.
     */
    protected StepperLayoutBinding(final Object bindingComponent, final View view, final int localFieldCount, final ElsavexStepperLayout mStepperLayout, final ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.mStepperLayout = mStepperLayout;
    }
    
    public abstract void setValue(final Boolean value);
}
