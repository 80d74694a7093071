/*
 * Base binding for a form screen with an included toolbar binding and a title. It exposes a
 * TextInputLayout with its edit field and its helper, error and counter texts, along with a
 * progress bar and a RelativeLayout container.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarFormBinding3 extends ViewDataBinding {
    public final ImageTextBinding2 toolbarBinding;
    public final TextView titleText;
    public final RelativeLayout container;
    public final EditText inputField;
    public final ProgressBar progressBar;
    public final TextInputLayout inputLayout;
    public final TextView helperText;
    public final TextView errorText;
    public final TextView counterText;

    protected ToolbarFormBinding3(Object bindingComponent, View root, int localFieldCount, ImageTextBinding2 toolbarBinding, TextView titleText, RelativeLayout container, EditText inputField, ProgressBar progressBar, TextInputLayout inputLayout, TextView helperText, TextView errorText, TextView counterText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Marks the included toolbar binding as contained, so it is rebound together with this
        // one; this runs right after the field is set, so the stored binding is the one
        // registered.
        setContainedBinding(toolbarBinding);
        this.titleText = titleText;
        this.container = container;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.errorText = errorText;
        this.counterText = counterText;
    }
}
