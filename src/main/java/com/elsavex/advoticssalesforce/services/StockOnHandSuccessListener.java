/*
 * A result callback that starts the stock on hand data request once the server time request
 * returns its Long.
 */
package com.elsavex.advoticssalesforce.services;

import app.network.ResultCallback;

class StockOnHandSuccessListener extends ResultCallback<Long> {
    final StockOnHandSyncTask task;

    StockOnHandSuccessListener(StockOnHandSyncTask task) {
        this.task = task;
    }

    @Override
    public void onSuccessResponse(Long result) {
        // The Long goes in as the fourth argument and the first three are null. The task's own
        // listeners handle the data response.
        task.worker.getStockOnHands(
                null
                , null
                , null, result
                , task.createSuccessListener()
                , task.createFailureListener()
        );
    }
}
