/*
 * Handles the server's answer for one queued item during a sync pass. A 200 status is copied onto
 * the model. Otherwise, a 417 or 418 marker in the stored error text marks the model 417, keeps
 * that text as its response and asks the API to drop the item from the queue. Either way,
 * finishItemSync receives the view model, model, index, total and onComplete, so the activity can
 * move on.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import app.network.ResultCallback;
import app.network.ErrorCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.VolleyError;

class QueueSyncCallback extends ResultCallback<QueueModel> {

    final QueueWorkListActivity activity;
    final QueueItemViewModel viewModel;
    final QueueModel model;
    /**
     * Position and size of the sync pass; they are passed unchanged to finishItemSync.
     */
    final int index, total;
    final Runnable onComplete;
    final VolleyError error;
    final SalesforceApi listener;

    QueueSyncCallback(QueueWorkListActivity activity, QueueModel model, QueueItemViewModel viewModel, int index, int total, Runnable onComplete, VolleyError error, SalesforceApi listener) {
        this.activity = activity;
        this.model = model;
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
        this.onComplete = onComplete;
        this.error = error;
        this.listener = listener;
    }

    @Override
    public void onSuccessResponse(QueueModel result) {
        final Integer status = result.getStatus();
        // A non-200 result is judged by the error given at construction. Without an error message,
        // the item is finished as it stands.
        if(status == null || status != 200 ) {
            if(error != null && error.getLocalizedMessage() != null) {
                // Both markers map to the single status 417, which the view model shows as a
                // conflict.
                if (error.getLocalizedMessage().contains("(417)") || error.getLocalizedMessage().contains("(418)")) {
                    model.setStatus(417);
                    model.setResponse(error.getLocalizedMessage());
                    // The removal result is ignored, and finishItemSync below runs without waiting
                    // for it.
                    listener.removeQueue(this.model, new ResultCallback<Void>() {
                        @Override
                        public void onSuccessResponse(Void result) {
                        }
                    }, new ErrorCallback() {
                        @Override
                        public void onErrorResponseListener() {
                        }
                    });
                }
            }

            activity.finishItemSync(viewModel, model, index, total, onComplete);
        } else {
            model.setStatus(status);
            activity.finishItemSync(viewModel, model, index, total, onComplete);
        }
    }
}
