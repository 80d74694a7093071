/*
 * Declares the view references of a selection screen: a confirm button, a search field, a radio
 * group and an option list. It binds no variables; a subclass supplies the four views, located in
 * the inflated layout, through the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionListBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RecyclerView optionList;

    protected OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, EditText searchInput, RadioGroup optionGroup,
        RecyclerView optionList) {
        // All four fields are final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.searchInput = searchInput;
        this.optionGroup = optionGroup;
        this.optionList = optionList;
    }

}
