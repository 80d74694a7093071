/*
 * Stores the stock on hand rows from a response and updates the counters of the owning
 * StockOnHandSyncTask. An empty list stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.StockOnHandResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.List;

import org.json.JSONObject;

class StockOnHandDownloadThread extends Thread {
    final StockOnHandSyncTask task;
    final JSONObject respObj;

    StockOnHandDownloadThread(StockOnHandSyncTask stockOnHandSyncTask, JSONObject respObj) {
        this.task = stockOnHandSyncTask;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        StockOnHandResponse response = new StockOnHandResponse(respObj);
        List<StockOnHand> dataList = response.getStockOnHands();
        // An empty list ends the task successfully without writing.
        if (dataList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(dataList.size());
        // The total is this response's size, while synced accumulates across responses. For a
        // single response of 120 rows, both become 120.
        task.setTotalCount(dataList.size());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getStockOnHandDao().insertAll(dataList);
    }
}
