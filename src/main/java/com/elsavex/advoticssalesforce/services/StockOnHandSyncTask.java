/*
 * Downloads stock on hand in two steps. runFromIntent asks for the server time through a request
 * handler built on the service. StockOnHandSuccessListener then makes the data request, and each
 * response is stored by a StockOnHandDownloadThread. Failures of the first step go through
 * StockOnHandErrorListener, and stopping is reported to DbSyncService.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class StockOnHandSyncTask extends SyncTask {
    final DbSyncService service;

    StockOnHandSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType, boolean exclusiveQueue) {
        super(context, syncDataType, exclusiveQueue);
        this.service = service;
    }

    @Override
    public void runFromIntent(Intent intent) {
        try {
            // The data request itself is made by the success listener, using the value returned here.
            AppConfig.getInstance().createRequestHandler(service).getServerTime(
                    new StockOnHandSuccessListener(this)
                    , new StockOnHandErrorListener(this)
            );
        } catch (IllegalArgumentException ex) {
            // Logged. allTasksDone runs with its result ignored, and the task is not stopped here.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new StockOnHandDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        // Passes every stop to notifyFinished, which acts only once all nine counted tasks are
        // stopped.
        super.stopSync(success);
        service.notifyFinished(success);
    }
}
