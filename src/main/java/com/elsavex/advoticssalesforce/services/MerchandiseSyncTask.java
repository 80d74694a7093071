/*
 * Drives the paged merchandise download for DbSyncService. prepareSync requests the current page,
 * each response is handled by a new MerchandiseDownloadThread, and stopSync passes the outcome to
 * the service's finish check.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.api.response.MerchandiseListResponse;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class MerchandiseSyncTask extends SyncTask {
    final DbSyncService service;

    MerchandiseSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType) {
        super(context, syncDataType);
        this.service = service;
    }

    @Override
    protected Boolean hasMorePages(JSONObject respObj) {
        MerchandiseListResponse response = new MerchandiseListResponse(respObj);
        return getPage() <= response.getTotalPage();
    }

    @Override
    protected void prepareSync(Intent intent, boolean fromScratch) {
        try {
            super.prepareSync(intent, fromScratch);
            worker.getMerchandises(
                    getPage(),
                    pageSize,
                    createSuccessListener(),
                    createFailureListener()
            );
        } catch (IllegalArgumentException ex) {
            // Logged only. allTasksDone's result is ignored, and this task is not stopped here.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new MerchandiseDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        // Every stop reaches notifyFinished, which acts only when all nine counted tasks are
        // stopped.
        super.stopSync(success);
        service.notifyFinished(success);
    }
}
