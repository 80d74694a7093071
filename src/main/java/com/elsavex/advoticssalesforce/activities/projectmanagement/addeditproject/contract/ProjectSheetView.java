package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;

/**
 * View side of the project sheet step: two numeric input fields and the edit-mode label.
 */
public interface ProjectSheetView
        extends StepperBinder<ProjectSheetPresenter> {
    void setInputText(String value);

    void setSecondInputText(String value);

    int getInputValue();

    int getSecondInputValue();

    void setEditMode(boolean isEditMode);
}
