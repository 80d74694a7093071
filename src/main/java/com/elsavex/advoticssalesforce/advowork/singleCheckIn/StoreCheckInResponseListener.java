/*
 * Takes over when queuing the dependent photo entry succeeds. It stores the returned id on that
 * entry, saves the helper's response entry as the active queue model, then fetches "CHI" popups.
 * Popups are shown one by one before the store detail opens, and an empty list or a failed fetch
 * opens the store detail at once.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

class StoreCheckInResponseListener extends ResultCallback<Long> {
    final private QueueModel queueModel;
    final private SalesforceApi service;
    final private Store store;

    final private SingleCheckInHelper helper;

    StoreCheckInResponseListener(SingleCheckInHelper outerThis, QueueModel queueModel, SalesforceApi service, Store store) {
        this.helper = outerThis;
        this.queueModel = queueModel;
        this.service = service;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(Long id) {
        // The id goes on the entry passed to the constructor, but the model saved next is
        // helper.queueModel, the entry built from the check-in response.
        this.queueModel.setId(id);
        AppPreferences.getInstance().setActiveQueueModel(helper.queueModel);
        service.getPopups("CHI",
                new ResultCallback<List<Popup>>() {
                    @Override
                    public void onSuccessResponse(List<Popup> popups) {
                        if (ValidationUtils.isNotEmpty(popups)) {
                            helper.showPopups(popups, () -> helper.activity.openStoreDetail(store));
                        } else {
                            helper.activity.openStoreDetail(store);
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onErrorResponseListener() {
                        helper.activity.openStoreDetail(store);
                    }
                });
    }
}
