/*
 * Base for bindings of a form with an edit text. It keeps the EditText as a public final field and
 * leaves subclasses to store and apply a keyword and a resource resolver through the abstract
 * setters and the protected fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.util.ResourceResolver;

public abstract class EditTextBindingBase extends ViewDataBinding {

    protected EditTextBindingBase(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  Button b1,
                                  LinearLayout l1,
                                  LinearLayout l2,
                                  EditText editText,
                                  LinearLayout l3) {
        super(bindingComponent, root, localFieldCount);
        // Of the views passed in, only the EditText is stored.
        this.editText = editText;
    }

    public final EditText editText;

    public abstract void setKeyword(String keyword);

    public abstract void setViewModel(ResourceResolver viewModel);

    protected ResourceResolver viewModel;
    protected String keyword;
}
