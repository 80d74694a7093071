/*
 * Declares an apply button and a dropdown spinner for picking an option, with one WarrantyInfo
 * variable whose setter, setOption, is abstract. The view fields are fixed when the object is
 * built, while selectedOption may stay null.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import warranty.model.WarrantyInfo;

public abstract class OptionSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Spinner dropdown;
    @Nullable
    protected WarrantyInfo selectedOption;

    protected OptionSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button applyButton, Spinner dropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.dropdown = dropdown;
    }

    public abstract void setOption(@Nullable WarrantyInfo selectedOption);

}
