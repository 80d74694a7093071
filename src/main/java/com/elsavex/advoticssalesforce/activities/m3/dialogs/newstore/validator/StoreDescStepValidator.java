/*
 * Presenter for the description step; it keeps the regency presenter's readiness rules unchanged
 * and links itself to the step through attach when constructed.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.validator;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreDescStep;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultRegencyPresenter;

public class StoreDescStepValidator extends  DefaultRegencyPresenter {
    public StoreDescStepValidator(StoreDescStep step) {
        this.view = step;
        this.view.attach(this);
    }
}
