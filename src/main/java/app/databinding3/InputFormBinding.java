/*
 * Base binding for an input form. It exposes the root layout, two EditTexts, two overline labels,
 * a title and a primary submit button as public final views. It holds no variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obroza.ui.button.AdvoButtonPrimary;
import com.obroza.ui.text.AdvoTextH3;
import com.obroza.ui.text.AdvoTextOverline;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final AdvoTextOverline labelText;
    @NonNull
    public final AdvoButtonPrimary submitButton;
    @NonNull
    public final AdvoTextH3 titleText;
    @NonNull
    public final EditText secondInputField;
    @NonNull
    public final AdvoTextOverline hintText;

    /**
     * Arguments map by position. inputField and secondInputField are both EditTexts, and labelText
     * and hintText share a type, so swapping either pair compiles but wires the wrong view.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, EditText inputField
            , AdvoTextOverline labelText, AdvoButtonPrimary submitButton, AdvoTextH3 titleText, EditText secondInputField
            , AdvoTextOverline hintText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.secondInputField = secondInputField;
        this.hintText = hintText;
    }
}
