/*
 * Abstract data binding base for a two-field form. A subclass passes in the form's views through
 * the constructor, and this class keeps the root layout, both inputs and both labels as public
 * final references.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFormBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final EditText firstInput;
    public final TextView firstLabel;
    public final EditText secondInput;
    public final TextView secondLabel;

    /**
     * Both inputs come before the wrapper, error and label views in the parameter list. Callers
     * must keep this exact order.
     */
    protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, EditText firstInput, EditText secondInput,
                                 View firstWrapper, TextView error, TextView firstError,
                                 TextView firstLabel, TextView secondLabel, View secondWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
    }
}
