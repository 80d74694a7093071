/*
 * Fetches planogram types for DbSyncService with a request that has no paging arguments. Each
 * response goes to a PlanogramTypeDownloadThread, and stopping is reported to the service.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class PlanogramTypeSyncTask extends SyncTask {
    final DbSyncService service;

    PlanogramTypeSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType, boolean exclusiveQueue) {
        // The last flag is passed through to the base SyncTask. DbSyncService supplies false.
        super(context, syncDataType, exclusiveQueue);
        this.service = service;
    }

    @Override
    protected void prepareSync(Intent intent, boolean fromScratch) {
        try {
            super.prepareSync(intent, fromScratch);
            worker.getPlanogramTypes(
                    createSuccessListener(),
                    createFailureListener()
            );
        } catch (IllegalArgumentException ex) {
            // Logged. The service's check runs with its result ignored, and the task is not
            // stopped here.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new PlanogramTypeDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        super.stopSync(success);
        // Hands every stop to notifyFinished, which waits until the nine counted tasks have all
        // stopped.
        service.notifyFinished(success);
    }
}
