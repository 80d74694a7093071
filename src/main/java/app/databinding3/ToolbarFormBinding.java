/*
 * Base binding for a form toolbar that exposes its save button and input field. The constructor
 * keeps those two views, taken as the first two positional arguments, and the class declares no
 * variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText inputField;

    protected ToolbarFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button saveButton
        , android.widget.EditText inputField
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.inputField = inputField;
    }
}
