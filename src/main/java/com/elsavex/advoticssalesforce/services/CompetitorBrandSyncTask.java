/*
 * Fetches competitor brands for the client id held in AppPreferences and hands the response to a
 * CompetitorBrandDownloadThread. hasMorePages returns false, so a run makes no follow-up page
 * request after the first response. Stopping is reported to DbSyncService.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class CompetitorBrandSyncTask extends SyncTask {
    final DbSyncService service;

    CompetitorBrandSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType) {
        super(context, syncDataType);
        this.service = service;
    }

    @Override
    protected Boolean hasMorePages(JSONObject respObj) {
        return false;
    }

    @Override
    protected void prepareSync(Intent intent, boolean fromScratch) {
        try {
            super.prepareSync(intent, fromScratch);
            // The client id is read from preferences at request time, and the second argument is
            // left null.
            Integer clientId = AppPreferences.getInstance().getClientId();
            worker.getCompetitorBrands(
                    clientId,
                    null,
                    getPage(),
                    pageSize,
                    createSuccessListener(),
                    createFailureListener()
            );
        } catch (IllegalArgumentException ex) {
            // The failure is logged and the service's check runs with its result ignored. The task
            // itself is not stopped here.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new CompetitorBrandDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        // Reports every stop to the service, which shows a notification only when the nine counted
        // tasks have all stopped.
        super.stopSync(success);
        service.notifyFinished(success);
    }
}
