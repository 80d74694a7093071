/*
 * Abstract binding that pairs a survey question's grid view with a nested grid binding and
 * declares setModel so subclasses can supply the question.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;
import com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView;

public abstract class Question2Binding extends ViewDataBinding {
  
    // views
    public final Question2Binding2 mGrid;
    public final Question2GridView mQuestion;
    // variables
    protected SurveyQuestion mHolder;

    protected Question2Binding(Object _bindingComponent, View _root
        , int _localFieldCount
        , Question2Binding2 grid
        , Question2GridView question
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGrid = grid;
        // Marking the nested grid binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mGrid);
        this.mQuestion = question;
    }
    public abstract void setModel(SurveyQuestion Model);
}
