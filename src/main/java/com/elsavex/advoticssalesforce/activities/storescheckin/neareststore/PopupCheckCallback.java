/*
 * Decides what follows once the popup list for a check-in arrives: a non-empty list is shown one
 * popup after another through the activity and only then is the check-in camera opened, while an
 * empty list opens the camera at once.
 */
package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class PopupCheckCallback extends ResultCallback<List<Popup>> {
    final SearchStoreResultActivity activity;
    final Integer firstId;
    final Integer secondId;
    final Store store;

    /**
     * The two ids and the store are kept only to be passed unchanged to openCheckInCamera.
     */
    PopupCheckCallback(final SearchStoreResultActivity activity, Integer firstId, Integer secondId, Store store) {
        this.activity = activity;
        this.firstId = firstId;
        this.secondId = secondId;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(final List<Popup> popups) {
        if (ValidationUtils.isNotEmpty(popups)) {
            activity.showPopupsSequentially(popups, () -> activity.openCheckInCamera(firstId, secondId, store));
        } else {
            activity.openCheckInCamera(firstId, secondId, store);
        }
    }
}
