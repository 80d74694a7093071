/*
 * Saves the competitor brands from one response and updates the counters of the owning
 * CompetitorBrandSyncTask. An empty list stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.CompetitorBrandResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.List;

import org.json.JSONObject;

class CompetitorBrandDownloadThread extends Thread {
    final CompetitorBrandSyncTask task;
    final JSONObject respObj;

    CompetitorBrandDownloadThread(CompetitorBrandSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        CompetitorBrandResponse response = new CompetitorBrandResponse(respObj);
        List<ProductCompetitorBrand> competitorBrandList = response.getProductCompetitorBrands();
        // An empty list ends the task successfully without touching the table.
        if (competitorBrandList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(competitorBrandList.size());
        // The total is taken from the synced count rather than from the response, so the two
        // always match. For example, 35 items give synced 35 and total 35, and progress shows this
        // task as complete.
        task.setTotalCount(task.getSyncedCount());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getProductCompetitorBrandDao().insertAll(competitorBrandList);
    }
}
