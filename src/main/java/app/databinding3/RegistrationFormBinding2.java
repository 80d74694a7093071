/*
 * Declares the view references of a registration form: four text inputs, a status text, a submit
 * button inside an action row and a footer text, all inside a CoordinatorLayout. Its two
 * variables, a RegistrationModel and a PinClickListener, sit in protected fields and are set
 * through the abstract setRegistration and setCategory. The constructor only stores the ten views
 * it is given, in parameter order, and performs no lookup.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.pin.listeners.PinClickListener;
import com.elsavex.advoticssalesforce.marketing.view.activities.registration.model.RegistrationModel;

public abstract class RegistrationFormBinding2 extends ViewDataBinding {
    @Nullable
    protected RegistrationModel registrationItem;
    @Nullable
    protected PinClickListener category;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView footerText;

    protected RegistrationFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout formLayout, CoordinatorLayout coordinatorLayout, EditText firstInput,
        EditText secondInput, EditText thirdInput, EditText fourthInput, TextView statusText,
        LinearLayout actionLayout, Button submitButton, TextView footerText) {
        // The four inputs are stored by position, so which screen field each one holds depends
        // entirely on the order in which a subclass passes its arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    public abstract void setRegistration(@Nullable RegistrationModel registrationItem);

    public abstract void setCategory(@Nullable PinClickListener category);

}
