/*
 * Runs after a check-in is saved: records the returned id on the queue model, stores the
 * activity's queued check-in as the active queue model in preferences, then fetches popups and
 * opens the store detail, either directly or after the popups are shown.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class StoreCheckInSuccessListener extends ResultCallback<Long> {
    private final QueueModel queueModel;
    private final StoreCheckInActivity activity;
    private final SalesforceApi listener;
    private final Store store;

    StoreCheckInSuccessListener(StoreCheckInActivity activity, QueueModel queueModel, SalesforceApi appConfig, Store store) {

        this.activity = activity;
        this.queueModel = queueModel;
        this.listener = appConfig;
        this.store = store;
    }


    @Override
    public void onSuccessResponse(Long id) {
        // The id is set first, before the active queue model is stored and popups are requested.
        queueModel.setId(id);
        AppPreferences.getInstance().setActiveQueueModel(activity.queuedCheckIn);
        // A failed popup fetch skips the popups. On that path the store detail opens at once.
        listener.getPopups("CHI", new ResultCallback<List<Popup>>() {
            @Override
            public void onSuccessResponse(List<Popup> popupList) {
                if (!ValidationUtils.isNotEmpty(popupList)) {
                    activity.openStoreDetail(store);
                    return;
                }
                activity.showPopupsSequentially(popupList, () -> activity.openStoreDetail(store));
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                activity.openStoreDetail(store);
            }
        });
    }
}
