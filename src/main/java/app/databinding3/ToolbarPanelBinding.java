/*
 * Keeps three included bindings as public fields and registers each one as contained in the
 * constructor, so their pending bindings run together with this one. The survey question view
 * model stays null until a subclass's setViewModel writes it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elsavex.advoticssalesforce.components.question2.choices.SurveyQuestion;

/**
 * Base binding holding two ProgressItemBinding includes and a Question2Binding2, plus a SurveyQuestion
 * view model.
 */
public abstract class ToolbarPanelBinding extends ViewDataBinding {

    // views
    public final ProgressItemBinding headerView;
    public final ProgressItemBinding footerView;
    public final Question2Binding2 progressView;
    // variables
    protected SurveyQuestion viewModel;

    protected ToolbarPanelBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressItemBinding headerView
        , ProgressItemBinding footerView
        , Question2Binding2 progressView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
            setContainedBinding(this.headerView);
        this.footerView = footerView;
            setContainedBinding(this.footerView);
        this.progressView = progressView;
            setContainedBinding(this.progressView);
    }
    /**
     * Implemented by subclasses. The protected viewModel field is visible to them and starts null.
     */
    public abstract void setViewModel(SurveyQuestion viewModel);

}
