/*
 * Contract the add-transaction activity uses to reach its presenter: reading the project id,
 * visitless flag and title from intent extras, creating the two step fragments, submitting the
 * project event and uploading documentation images once the submit responds. run, inherited
 * through StepperAction, is what the activity calls to start the flow.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction;

import android.content.Context;
import android.os.Bundle;

import app.api.SalesApi;

import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionInfoFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.fragment.AddTransactionProductFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperAction;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;
import com.elsavex.advoticssalesforce.models.ImageItem;

import java.util.List;

public interface AddTransactionPresenter extends StepperAction {
    String getProjectEventTitle(final Bundle bundle);

    AddTransactionInfoFragment createReviewStep(ElsavexStepperLayout stepperLayout);

    Integer getProjectId(final Bundle bundle);

    void submitTransaction(SalesApi salesApi, CreateTransactionModel model);

    boolean isVisitless(final Bundle bundle);

    AddTransactionProductFragment createDetailsStep(ElsavexStepperLayout stepperLayout);

    void uploadImages(
            Context context, ElsavexStepperLayout stepperLayout,
            List<ImageItem> documentations,
            Integer projectEventId, Long queueId
    );
}
