/*
 * Handles the re-fetched copy of a queue entry whose request failed. If the stored copy already
 * has status 200, nothing happens. Otherwise, an error whose message contains "(417)" or "(418)"
 * gets the entry marked with status 417 and that message, and the entry is then removed from the
 * queue store.
 */
package com.elsavex.advoticssalesforce.services;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;

class ConflictResponseListener extends ResultCallback<QueueModel> {

    final VolleyError error;
    final QueueModel queueModel;
    final SalesforceApi store;

    ConflictResponseListener(QueueExecutorService queueExecutorService, VolleyError error, QueueModel queueModel, SalesforceApi store) {
        this.error = error;
        this.queueModel = queueModel;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(QueueModel conflict) {
        Integer status = conflict.getStatus();
        // A null status counts as not done, so handling continues.
        if (status != null
                && status.intValue() == HttpURLConnection.HTTP_OK) {
            // skip handling
            return;
        }
        if (error != null && error.getLocalizedMessage() != null) {
            // Both 417 and 418 collapse into the single status 417 recorded below.
            if (error.getLocalizedMessage().contains("(417)") ||
                    error.getLocalizedMessage().contains("(418)")) {
                queueModel.setStatus(417);
                queueModel.setResponse(error.getLocalizedMessage());
                // Neither outcome of the removal is acted on.
                store.removeQueue(queueModel, new ResultCallback<Void>() {
                            @Override
                            public void onSuccessResponse(Void result) {
                                // do nothing
                            }
                        },
                        new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {
                                // do nothing
                            }
                        });
            }
        }
    }
}
