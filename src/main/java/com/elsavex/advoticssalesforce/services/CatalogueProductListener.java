/*
 * Handles the response for one catalogue page. On an ok, non-empty page it updates the service's
 * static catalogue counters, refreshes progress and starts a CatalogueInsertThread, which stores
 * the page and requests page pageIndex + 1. An ok but empty page ends catalogue paging without
 * calling finishSync or waking the waiting thread. A failed response shows a failure notice and
 * notifies the service's monitor, and a JSONException during parsing is only printed, which also
 * stops the chain.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.CatalogueResponse;
import app.util.NotificationHelper;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CatalogueProductListener implements Response.Listener<JSONObject> {

    final ArmDbSyncService service;
    final int pageIndex;
    boolean silent;

    CatalogueProductListener(ArmDbSyncService service, int pageIndex) {
        this.service = service;
        this.pageIndex = pageIndex;
        this.silent = false;
    }

    @Override
    public void onResponse(JSONObject response) {
        service.attempts--;
        try {
            CatalogueResponse catalogueResponse = new CatalogueResponse(response);
            if (catalogueResponse.isOk()) {
                int count = catalogueResponse.getCatalogueProducts().size();
                if (count > 0) {
                    // The total is taken only from non-empty pages.
                    ArmDbSyncService.catalogueTotal = catalogueResponse.getTotalRow();
                    ArmDbSyncService.catalogueDone += count;
                    if (!silent) {
                        service.notifyProgress();
                    }
                    new CatalogueInsertThread(this, catalogueResponse).start();
                }
            } else {
                if (!silent) {
                    NotificationHelper.getInstance(service.getApplicationContext())
                            .showDownloadFailedNotification(ArmDbSyncService.catalogueDone, null);
                }
                synchronized (service.syncThread) {
                    service.syncThread.notify();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
