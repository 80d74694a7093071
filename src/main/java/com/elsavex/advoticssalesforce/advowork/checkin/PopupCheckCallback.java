/*
 * Handles fetched popups for a store. An empty result opens the store detail at once. Otherwise
 * the popups go to showPopupsInOrder with a runnable that opens the detail. This follows the same
 * steps as the popup branch of CheckInCallback, without saving anything.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class PopupCheckCallback extends ResultCallback<List<Popup>> {
    final StoreCheckInActivity activity;
    final Store store;

    PopupCheckCallback(StoreCheckInActivity activity, Store store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(List<Popup> models) {
        if (!ValidationUtils.isNotEmpty(models)) {
            activity.openStoreDetail(this.store);
            return;
        }

        StoreCheckInActivity.showPopupsInOrder(activity, models, () -> {
            activity.openStoreDetail(store);
        });
    }

}
