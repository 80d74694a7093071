/*
 * Gives typed access to a form for adding a person in charge: text inputs for name, contact,
 * company, position and address, gender radio buttons, several row layouts, title and error labels
 * and a save button. The constructor forwards the root and field count to ViewDataBinding and
 * keeps only the views callers need, leaving labels such as the hint, sex and phone labels without
 * fields. The form's data comes in as a bindable NewPersonInChargeModel through the abstract
 * setPerson, so a subclass decides how the model fills and reads these views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.models.NewPersonInChargeModel;

public abstract class NewPersonInChargeBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText companyInput;

    @NonNull
    public final EditText positionInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText postalInput;

    @NonNull
    public final EditText stateInput;

    @NonNull
    public final EditText countryInput;

    @NonNull
    public final EditText notesInput;

    /**
     * Row containers such as this one and the name, phone, role and status layouts let callers
     * show or hide a whole row, label included, rather than only its input.
     */
    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final ConstraintLayout phoneLayout;

    /**
     * The male and female radio buttons are exposed separately, so a caller reads or sets the
     * choice on each button.
     */
    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final ConstraintLayout roleLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView titleLabel;

    /**
     * Label kept so callers can show a validation or save message outside any one input.
     */
    @NonNull
    public final TextView errorLabel;

    /**
     * Bindable model supplied through setPerson; null until a person is set.
     */
    @Bindable
    protected NewPersonInChargeModel mPerson;

    /**
     * The long argument list follows the layout's view order, and each stored argument is assigned
     * by name, so swapping two parameters of the same type would quietly swap views.
     */
    protected NewPersonInChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, EditText nameInput, EditText phoneInput, EditText emailInput, EditText companyInput,
        EditText positionInput, EditText cityInput, EditText postalInput, EditText stateInput,
        EditText countryInput, EditText notesInput, ConstraintLayout nameLayout, ConstraintLayout phoneLayout, ProgressBar progress,
        ConstraintLayout emailLayout, RadioButton maleRadio, RadioButton femaleRadio, ConstraintLayout roleLayout, ConstraintLayout statusLayout,
        TextView messageText, TextView headerLabel, TextView hintLabel, TextView sexLabel, TextView roleLabel,
        TextView statusLabel, TextView phoneLabel, TextView emailLabel, TextView companyLabel, TextView positionLabel,
        TextView cityLabel, TextView postalLabel, TextView titleLabel, TextView errorLabel, TextView notesLabel) {
        super( _bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.companyInput = companyInput;
        this.positionInput = positionInput;
        this.cityInput = cityInput;
        this.postalInput = postalInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.roleLayout = roleLayout;
        this.statusLayout = statusLayout;
        this.titleLabel = titleLabel;
        this.errorLabel = errorLabel;
    }
    public abstract void setPerson(@Nullable NewPersonInChargeModel person);
}
