/*
 * Presenter side of the transaction info step: besides stepper control over a
 * CreateTransactionModel, it inserts an image and returns that image's list position, and it
 * supplies the image bucket path.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract;

import android.content.Context;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

public interface InfoStepPresenter extends StepperController<CreateTransactionModel> {
    int addImage(ImageItem item);

    String getImageBucketPath(Context context);
}
