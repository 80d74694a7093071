/*
 * Stepper controller contract for the contact step; it works on a Store and adds no methods.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.Store;

public interface ContactPresenter extends StepperController<Store> {
}
