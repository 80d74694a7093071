/*
 * Base binding for a new person-in-charge form with name, phone and email inputs, a submit button
 * and two ConstraintLayouts; it takes a NewPersonInChargeModel through the abstract
 * setPersonInCharge.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;

public abstract class PersonInChargeBinding2 extends ViewDataBinding {
    public final EditText nameInput;
    public final Button submitButton;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout contentLayout;

    /**
     * Holds the model passed to setPersonInCharge; it is protected so a subclass can read it when
     * binding the inputs.
     */
    protected NewPersonInChargeModel personInCharge;

    /**
     * The progress bar and the five labels are passed in but not kept as fields, so callers can
     * reach them only through the root view.
     */
    protected PersonInChargeBinding2(Object bindingComponent, View root, int localFieldCount, EditText nameInput, Button submitButton, EditText phoneInput, EditText emailInput, ConstraintLayout formLayout, ProgressBar progressBar, ConstraintLayout contentLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setPersonInCharge(NewPersonInChargeModel personInCharge);
}
