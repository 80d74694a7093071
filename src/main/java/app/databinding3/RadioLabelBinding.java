/*
 * Base binding for a single RadioButton with a bindable label string, set through setLabel by a
 * concrete subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLabelBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;

    /**
     * Null is allowed, and the field starts as null.
     */
    @Bindable
    protected String label;

    protected RadioLabelBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setLabel(@Nullable String label);
}
