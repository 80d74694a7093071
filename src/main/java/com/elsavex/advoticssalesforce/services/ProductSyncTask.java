/*
 * Drives the paged product download for DbSyncService. prepareSync requests the current page with
 * its first two filters left null, each response goes to a new ProductDownloadThread, and stopSync
 * reports the outcome to the service.
 */
package com.elsavex.advoticssalesforce.services;

import android.content.Context;
import android.content.Intent;

import app.api.response.ProductListResponse2;
import app.util.SyncPreferences;

import com.elsavex.advoticssalesforce.services.sync.SyncTask;

import org.json.JSONObject;

class ProductSyncTask extends SyncTask {
    final DbSyncService service;

    ProductSyncTask(DbSyncService service, Context context, SyncPreferences.SyncDataType syncDataType) {
        super(context, syncDataType);
        this.service = service;
    }

    @Override
    protected Boolean hasMorePages(JSONObject respObj) {
        ProductListResponse2 response = new ProductListResponse2(respObj);
        return getPage() <= response.getTotalPage();
    }

    @Override
    protected void prepareSync(Intent intent, boolean fromScratch) {
        try {
            super.prepareSync(intent, fromScratch);
            // Only the page, the page size and the listeners are filled in, and the two leading
            // arguments are null.
            worker.getProducts(
                    null,
                    null,
                    getPage(),
                    pageSize,
                    createSuccessListener(),
                    createFailureListener()
            );
        } catch (IllegalArgumentException ex) {
            // The failure is logged and the run-wide check runs with its result ignored. The task
            // is not stopped here.
            ex.printStackTrace();
            service.allTasksDone();
        }
    }

    @Override
    protected Thread createSyncThread(JSONObject respObj) {
        return new ProductDownloadThread(this, respObj);
    }

    @Override
    protected void stopSync(boolean success) {
        // Every stop goes to the service, which acts only once all nine counted tasks are stopped.
        super.stopSync(success);
        service.notifyFinished(success);
    }
}
