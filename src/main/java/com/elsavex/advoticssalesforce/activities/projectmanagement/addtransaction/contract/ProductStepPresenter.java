/*
 * Presenter for the product step; it adds no methods beyond stepper control over a
 * CreateTransactionModel.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.CreateTransactionModel;

public interface ProductStepPresenter extends StepperController<CreateTransactionModel> {}
