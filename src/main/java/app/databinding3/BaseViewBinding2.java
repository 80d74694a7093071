/*
 * Abstract binding over a layout that embeds a question binding and an edit text. The constructor
 * wires both views, and each subclass decides how setViewModel stores the SurveyQuestion model.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public abstract class BaseViewBinding2 extends ViewDataBinding {

    public final Question2Binding2 includedLayout;
    public final EditText inputField;
    protected SurveyQuestion viewModel;

    protected BaseViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Question2Binding2 includedLayout
        , EditText inputField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedLayout);
        this.inputField = inputField;
    }

    public abstract void setViewModel(SurveyQuestion viewModel);
}
