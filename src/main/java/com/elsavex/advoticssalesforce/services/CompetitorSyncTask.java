/*
 * Drives the paged product competitor download for DbSyncService. prepareSync requests the current
 * page for the client id in AppPreferences, each response goes to a new CompetitorDownloadThread,
 * and stopSync reports the outcome to the service.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.api.response.ProductCompetitorPageResponse;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class CompetitorSyncTask extends SyncTask {
    final DbSyncService service;

    CompetitorSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType) {
        super(context, syncDataType);
        this.service = service;
    }

    /**
     * Keeps paging while the current page is at most the response's page count. For example, a
     * total of 2 gives true for page 2 and false for page 3.
     */
    @Override
    protected Boolean hasMorePages(JSONObject respObj) {
        ProductCompetitorPageResponse response = new ProductCompetitorPageResponse(respObj);
        return this.getPage() <= response.getTotalPage();
    }

    @Override
    protected void prepareSync(Intent intent, boolean fromScratch) {
        try {
            super.prepareSync(intent, fromScratch);
            // The client id is read at request time. The three arguments after it are left null,
            // and only paging and the listeners are filled in.
            Integer clientId = AppPreferences.getInstance().getClientId();
            worker.getProductCompetitors(
                    clientId,
                    null,
                    null,
                    null,
                    getPage(),
                    pageSize,
                    createSuccessListener(),
                    createFailureListener()
            );
        } catch (IllegalArgumentException ex) {
            // Logged only. allTasksDone's result is ignored, so the run flags clear only if the
            // nine counted tasks are already stopped.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new CompetitorDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        // The service's notifyFinished does nothing until all nine counted tasks are stopped.
        super.stopSync(success);
        service.notifyFinished(success);
    }
}
