/*
 * Stores one page of product competitors from a response and updates the counters of the owning
 * CompetitorSyncTask. An empty page stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.ProductCompetitorPageResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.List;

import org.json.JSONObject;

class CompetitorDownloadThread extends Thread {
    final CompetitorSyncTask task;
    final JSONObject respObj;

    CompetitorDownloadThread(CompetitorSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        ProductCompetitorPageResponse response = new ProductCompetitorPageResponse(respObj);
        List<ProductCompetitor> competitorList = response.getProductCompetitors();
        // An empty page ends the task as a success, with no insert.
        if (competitorList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(competitorList.size());
        // The total comes from the response's totalRecord. For example, a 20-item page with
        // totalRecord 75 adds 20 to synced and sets the total to 75, before the rows are inserted.
        task.setTotalCount(response.getTotalRecord());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getProductCompetitorDao().insertAll(competitorList);
    }
}
