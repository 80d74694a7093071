/*
 * View contract for the contact step: bound to a ContactPresenter, it returns the four form text
 * values the presenter reads.
 */
package com.elsavex.advoticssalesforce.activities.noo.view;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;

public interface ContactView extends StepperBinder<ContactPresenter> {

    String getPhoneNumber();

    String getStoreName();

    String getMobilePhoneNumber();

    String getContactName();
}
