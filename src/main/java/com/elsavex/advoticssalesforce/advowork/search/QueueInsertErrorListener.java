/*
 * Handles a failed check-in request from the store search screen. Outside offline mode it passes
 * the error to the activity's error listener along with the retry callback. In offline mode it
 * queues an entry stamped with the current time, and the paired success and failure listeners read
 * this object's fields to carry on.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Date;

class QueueInsertErrorListener implements Response.ErrorListener {

    /**
     * Package-visible so the queue success and failure listeners can read them; callback may be
     * null.
     */
    final SearchStoreResultActivity resultActivity;
    final Runnable callback;
    final Store store;

    QueueInsertErrorListener(SearchStoreResultActivity resultActivity, Runnable callback, Store store) {
        this.resultActivity = resultActivity;
        this.callback = callback;
        this.store = store;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hidden first so both branches leave loading off.
        resultActivity.showLoading(false);
        if (!AppPreferences.getInstance().isOfflineMode()) {
            resultActivity.createErrorListener(callback).onErrorResponse(error);
            return;
        }

        QueueModel queueModel = new QueueModel();
        queueModel.setCreatedAt(DateFormatter.getInstance().formatDateTime(new Date()));
        AppConfig.getInstance().createRequestHandler(resultActivity).addQueue(
                queueModel,
                new QueueInsertSuccessListener(this),
                new QueueInsertFailureListener(this)
        );
    }
}
