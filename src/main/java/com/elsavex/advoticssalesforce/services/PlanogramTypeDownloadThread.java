/*
 * Saves the planogram types from a response and updates the counters of the owning
 * PlanogramTypeSyncTask. An empty list stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.PlanogramTypesResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PlanogramType;

import java.util.List;

import org.json.JSONObject;

class PlanogramTypeDownloadThread extends Thread {
    final PlanogramTypeSyncTask task;
    final JSONObject respObj;

    PlanogramTypeDownloadThread(PlanogramTypeSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        PlanogramTypesResponse response = new PlanogramTypesResponse(respObj);
        List<PlanogramType> planogramTypeList = response.getPlanogramTypes();
        // An empty list stops the task as a success, with no insert.
        if (planogramTypeList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(planogramTypeList.size());
        // The total is set to the running synced count, not read from the response, so the two
        // stay equal. For example, 12 types give synced 12 and total 12, and progress shows the
        // task complete.
        task.setTotalCount(task.getSyncedCount());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getPlanogramTypeDao().insertAll(planogramTypeList);
    }
}
