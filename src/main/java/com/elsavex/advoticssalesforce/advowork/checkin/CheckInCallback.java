/*
 * Runs after a check-in is saved. It writes the returned id onto the queue model and stores the
 * activity's last check-in as the active queue entry in preferences. It then fetches the popups
 * for key "CHI". Whether popups are found, shown or fail to load, the flow ends in openStoreDetail
 * for the same store.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class CheckInCallback extends ResultCallback<Long> {

    final StoreCheckInActivity activity;

    final QueueModel model;
    final SalesforceApi popupRepository;
    final Store store;

    CheckInCallback(StoreCheckInActivity activity, QueueModel model, SalesforceApi popupRepository, Store store) {
        this.activity = activity;
        this.model = model;
        this.popupRepository = popupRepository;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(Long model) {
        // The parameter is the new id and shadows the QueueModel field, so this.model is needed to
        // reach the queue model.
        this.model.setId(model);

        // Saves activity.lastCheckIn as read when the callback runs, not the model passed to this
        // callback.
        AppPreferences.getInstance().setActiveQueueModel(this.activity.lastCheckIn);

        popupRepository.getPopups("CHI",
                new ResultCallback<List<Popup>>() {
                    @Override
                    public void onSuccessResponse(List<Popup> models) {
                        // When isNotEmpty fails, the store detail opens straight away without
                        // showing anything.
                        if (!ValidationUtils.isNotEmpty(models)) {
                            activity.openStoreDetail(store);
                            return;
                        }

                        // The runnable opens the store detail; showPopupsInOrder decides when to
                        // run it.
                        StoreCheckInActivity.showPopupsInOrder(activity, models, () -> {
                            activity.openStoreDetail(store);
                        });
                    }

                }, new ErrorCallback() {
                    // If the popups fail to load, the store detail is opened without them.
                    @Override
                    public void onErrorResponseListener() {
                        activity.openStoreDetail(store);
                    }
                });
    }

}
