/*
 * Abstract data-binding base for a layout with a label, a text input and an action button inside a
 * LinearLayout root; it exposes each view as a non-null public field, so callers reach them
 * without looking them up by id.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvLabel;
    /**
     * The concrete subclass passes the views in this parameter order, and each is stored exactly
     * as received.
     */
    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , Button btnAction
        , EditText etInput
        , TextView tvLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.btnAction = btnAction;
        this.etInput = etInput;
        this.tvLabel = tvLabel;
    }
}
