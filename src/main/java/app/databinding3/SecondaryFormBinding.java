package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two labelled text inputs and a submit button. There are no bindable variables, so values are set
 * on the views directly.
 */
public abstract class SecondaryFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Button submitButton;

    /**
     * Arguments are positional. Both inputs share a type, so swapping them still compiles.
     */
    protected SecondaryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstInput, EditText secondInput, TextView firstLabel, TextView secondLabel,
        Button submitButton) {
        super( _bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.submitButton = submitButton;
    }
}
