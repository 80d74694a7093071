/*
 * Holds the views of a spinner question layout, which are an included header binding and the
 * spinner. It also holds the question model, which concrete subclasses set through
 * setPriceItemModel.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

public abstract class BaseSpinnerBinding extends ViewDataBinding  {

    protected SurveyQuestion viewModel;
    public final Question2Binding2 header;
    public final android.widget.Spinner spinner;

    protected BaseSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Question2Binding2 header
        , android.widget.Spinner spinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Links the header binding to this one as its container, so the header's rebind requests
        // are handled through this binding.
        setContainedBinding(this.header);
        this.spinner = spinner;
    }
    public abstract void setPriceItemModel(SurveyQuestion priceItemModel);

}
