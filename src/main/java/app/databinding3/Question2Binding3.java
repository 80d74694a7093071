/*
 * Holds a question grid view and the included Question2Binding2, and links that included binding
 * to this one during construction. The survey question arrives through setQuestionModel, and each
 * subclass decides how it is stored and applied.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base for a question layout whose question grid is held inside an included Question2Binding2 binding.
 * Subclasses store the presenter through setPresenter.
 */
public abstract class Question2Binding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView questionGrid;
    @NonNull
    public final Question2Binding2 questionGridHolder;
    // variables
    protected com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion mPresenter;


    protected Question2Binding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , Question2Binding2 QuestionGridHolder
        , com.elsavex.advoticssalesforce.components.question2.widgets.extras.Question2GridView QuestionGrid
        ) {
        super(bindingComponent, root, localFieldCount);
        this.questionGrid = QuestionGrid;
        this.questionGridHolder = QuestionGridHolder;
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding; it must already be non-null here.
        this.setContainedBinding(questionGridHolder);
    }
    /**
     * The SurveyQuestion may be null; storage and rebinding are left to the subclass.
     */
    public abstract void setQuestionModel(@androidx.annotation.Nullable com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion Presenter);
}
