/*
 * View side of the info step: a presenter attaches through StepperBinder, and the view displays a
 * list of images and exposes the chosen person in charge, transaction date and supply store.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addtransaction.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.Date;
import java.util.List;

public interface InfoStepView extends StepperBinder<InfoStepPresenter> {
    void showImages(List<ImageItem> imageItemList);

    PersonInChargeModel getPersonInCharge();

    Date getTransactionDate();

    SupplyStoreModel getSupplyStore();
}
