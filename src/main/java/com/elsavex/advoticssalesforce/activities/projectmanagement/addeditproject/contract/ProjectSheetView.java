package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;

/**
 * View side of the project sheet step; the two getters supply resource IDs for its title and
 * layout.
 */
public interface ProjectSheetView
        extends StepperBinder<ProjectSheetPresenter> {
    void setProjectStatusText(String status);

    void setProjectNameText(String title);

    int getTitleRes();

    int getLayoutRes();

    void setEditable(boolean b);
}
