/*
 * After store popups load, opens the store's detail screen: directly when there are none, or after
 * showing them one by one when there are some.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class StoreCheckInPopupListener extends ResultCallback<List<Popup>> {
    private final StoreCheckInActivity activity;
    private final Store store;

    StoreCheckInPopupListener(StoreCheckInActivity activity, Store store) {

        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(List<Popup> popupList) {
        if (!ValidationUtils.isNotEmpty(popupList)) {
            activity.openStoreDetail(store);
            return;
        }
        // Opening the store detail is passed as the completion step of showPopupsSequentially
        // rather than called here.
        activity.showPopupsSequentially(popupList, () -> activity.openStoreDetail(store));
    }
}
