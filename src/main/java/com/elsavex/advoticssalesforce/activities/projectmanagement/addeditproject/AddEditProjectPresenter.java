/*
 * Contract the activity uses to build the two stepper steps, fill the shared form from intent
 * extras, send a create or verify-then-update request, and upload images once a save succeeds.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject;

import android.content.Context;
import android.os.Bundle;

import app.api.SalesApi;
import app.model.ActivityHelper;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.AddEditProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment.ExtraDetailFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperAction;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.List;

public interface AddEditProjectPresenter extends StepperAction {

    AddEditProjectFragment createInfoStep(ElsavexStepperLayout stepperLayout);

    /**
     * A null dependantId means the files are uploaded directly, with imageAttachmentKey filling
     * the URL placeholder. A non-null dependantId queues each image behind that queued entry.
     */
    void uploadImages(Context context, ElsavexStepperLayout stepperLayout, List<ImageItem> imageList, Integer imageAttachmentKey, Long dependantId, boolean isUpdateProject);

    void loadFormData(Bundle savedInstanceState, ActivityHelper projectForm);

    void createProject(SalesApi portal, ActivityHelper projectForm, int imageCount, Runnable handler);

    /**
     * offlineMode is used when parsing the verify response. handler is the retry action given to
     * the error dialog.
     */
    void verifyThenUpdate(SalesApi portal, ActivityHelper projectForm, int imageCount, boolean offlineMode,  Runnable handler);

    ExtraDetailFragment createMediaStep(ElsavexStepperLayout stepperLayout);
}
