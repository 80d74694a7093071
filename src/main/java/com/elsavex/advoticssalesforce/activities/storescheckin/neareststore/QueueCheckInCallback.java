/*
 * Handles the id returned after a check-in is queued: the id is stored on the queue model, that
 * model is saved as the active one in app preferences, and popups are then requested under the
 * code "CHI". Whatever the popup outcome, control ends in the activity's handleCameraResult with
 * -1 and null: after every popup has been shown when there are any, directly when there are none,
 * and also when the popup request fails.
 */
package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

class QueueCheckInCallback extends ResultCallback<Long> {


    final SearchStoreResultActivity activity;
    final QueueModel queueModel;
    final SalesforceApi salesforceApi;

    QueueCheckInCallback(final SearchStoreResultActivity activity, final QueueModel queueModel, final SalesforceApi salesforceApi) {
        this.activity = activity;
        this.queueModel = queueModel;
        this.salesforceApi = salesforceApi;
    }

    @Override
    public void onSuccessResponse(final Long aLong) {
        // Set before the save below, so the model saved as active already carries the returned id.
        queueModel.setId(aLong);
        // Save activeQueueModel
        AppPreferences.getInstance().setActiveQueueModel(queueModel);

        // Check Popup

        salesforceApi.getPopups("CHI", new ResultCallback<List<Popup>>() {
                    @Override
                    public void onSuccessResponse(List<Popup> empty) {
                        if (ValidationUtils.isNotEmpty(empty)) {
                            activity.showPopupsSequentially(empty, () -> activity.handleCameraResult(-1, null));
                        } else {
                            activity.handleCameraResult(-1, null);
                        }
                    }
                }, new ErrorCallback() {
                    // If popups cannot be loaded, check-in continues without them.
                    @Override
                    public void onErrorResponseListener() {
                        activity.handleCameraResult(-1, null);
                    }
                }
        );
    }
}
