/*
 * Presenter contract for the project sheet step, adding nothing beyond the stepper controller
 * typed on ActivityHelper.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract;

import app.model.ActivityHelper;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;

public interface ProjectSheetPresenter extends StepperController<ActivityHelper> {
}
