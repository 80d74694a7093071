/*
 * An error callback for StockOnHandSyncTask's server time request. It routes a failure into the
 * task's normal failure listener.
 */
package com.elsavex.advoticssalesforce.services;

import app.network.ErrorCallback;

import com.android.volley.VolleyError;

class StockOnHandErrorListener extends ErrorCallback {
    final StockOnHandSyncTask task;

    StockOnHandErrorListener(StockOnHandSyncTask task) {
        this.task = task;
    }
    @Override
    public void onErrorResponseListener() {
        // The run-wide check runs first. Then a VolleyError with a fixed message is passed to the
        // task's failure listener.
        task.service.allTasksDone();
        task.createFailureListener().onErrorResponse(
                new VolleyError("Stock On Hand Failed to Download")
        );
    }
}
