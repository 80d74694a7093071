/*
 * Presenter for the name step; it adds a store-name check to the contact presenter's readiness
 * rule and attaches itself to the step when constructed.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.validator;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.newstore.StoreNameStep;
import com.elsavex.advoticssalesforce.activities.noo.presenter.DefaultContactPresenter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

public class StoreNameStepValidator extends DefaultContactPresenter {
    public StoreNameStepValidator(StoreNameStep step) {
        this.view = step;
        this.view.attach(this);
    }

    @Override
    public boolean isReady() {
        String storeName = view.getStoreName();
        // The length is read only after hasValue passes. For example, a four-character name is
        // rejected, and a five-character name passes if the superclass check also holds.
        return super.isReady() && ValidationUtils.hasValue(storeName) &&
                storeName.length() >= 5;
    }
}
