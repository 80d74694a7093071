/*
 * Continues a check-in once its queue record is saved. It writes the returned id onto the queue
 * model and saves the activity's queue model as the active one in preferences. It then fetches the
 * "CHI" popups and shows them before reporting RESULT_OK with no data to the activity. The result
 * is reported the same way whether there are no popups, the popups have all been shown, or the
 * popup fetch fails.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import android.app.Activity;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Popup;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

class CheckInQueueListener
        extends ResultCallback<Long> {

    final SearchStoreResultActivity resultActivity;
    final QueueModel queueModel;
    final SalesforceApi callback;

    CheckInQueueListener(
            SearchStoreResultActivity resultActivity,
            QueueModel queueModel,
            SalesforceApi callback) {

        super();

        this.resultActivity = resultActivity;
        this.queueModel = queueModel;
        this.callback = callback;

    }

    @Override
    public void onSuccessResponse(Long response) {
        this.queueModel.setId(response);
        // The activity's queueModel field is saved here, not the queueModel passed to this
        // listener. The id set above reaches preferences only when both refer to the same object.
        AppPreferences.getInstance().setActiveQueueModel(this.resultActivity.queueModel);

        this.callback.getPopups("CHI", new ResultCallback<List<Popup>>() {
            @Override
            public void onSuccessResponse(List<Popup> popups) {
                // If the list fails the isNotEmpty check, nothing is shown and the capture result
                // is reported at once.
                if (!ValidationUtils.isNotEmpty(popups)) {
                    resultActivity.handleCaptureResult(Activity.RESULT_OK, null);
                    return;
                }

                // Reporting the result is passed as the completion action, so it runs after the
                // popup sequence rather than straight away.
                resultActivity.showPopupsInOrder(popups, () -> {
                    resultActivity.handleCaptureResult(Activity.RESULT_OK, null);
                });
            }
        }, new ErrorCallback() {
            // A failed popup fetch skips the popups and reports the capture result at once.
            @Override
            public void onErrorResponseListener() {
                resultActivity.handleCaptureResult(Activity.RESULT_OK, null);
            }
        });
    }
}
