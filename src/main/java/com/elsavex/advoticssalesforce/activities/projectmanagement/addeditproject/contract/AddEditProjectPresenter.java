/*
 * Contract for the presenter of the add/edit project step. Besides the stepper controller calls,
 * it loads statuses into a bottom sheet, supplies the upload bucket path, and adds or removes
 * images by adapter position, with addImage returning the position the view notifies.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.contract;

import android.content.Context;

import app.api.SalesApi;
import app.model.ActivityHelper;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public interface AddEditProjectPresenter extends StepperController<ActivityHelper> {
    void showStatusSheet(SalesApi handler, BottomSheetDialog statusDialog);

    String getBucketPath(Context context);

    void setStatuses(List<ProjectStatusModel> projectStatuses);

    void remove(int positionInAdapter);

    int addImage(ImageItem imageItem);
}
