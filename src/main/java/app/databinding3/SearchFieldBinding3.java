/*
 * Abstract base binding that holds two text inputs in public final fields set by the constructor:
 * one of the app's own edit-text type and one plain EditText. It also keeps a protected
 * product-item view model, left null until a subclass sets it.
 */
package app.databinding3;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.model.ProductItem;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;

/** Views and variables of the layout that SearchInputBinding2 binds. */
public abstract class SearchFieldBinding3 extends ViewDataBinding {
    public final ElsavexEditText elsavexEditText;
    public final android.widget.EditText textField;

    protected ProductItem viewModel;

    protected SearchFieldBinding3(Object bindingComponent, View root, int localFieldCount,
            ElsavexEditText elsavexEditText,
            android.widget.EditText textField) {
        super(bindingComponent, root, localFieldCount);
        this.elsavexEditText = elsavexEditText;
        this.textField = textField;
    }
}
