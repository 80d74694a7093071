/*
 * Saves one page of merchandise from a response and updates the counters of the owning
 * MerchandiseSyncTask. An empty page stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.MerchandiseListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.List;

import org.json.JSONObject;

class MerchandiseDownloadThread extends Thread {
    final MerchandiseSyncTask task;
    final JSONObject respObj;

    MerchandiseDownloadThread(MerchandiseSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        MerchandiseListResponse response = new MerchandiseListResponse(respObj);
        List<MerchandiseModel> categoryList = response.getMerchandiseList();
        // An empty page ends the task successfully, with nothing inserted.
        if (categoryList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        // Here the rows are inserted before the counters and progress are updated. For example, a
        // 40-item page with totalRecord 90 is stored first, then adds 40 to synced and sets the
        // total to 90.
        AppConfig.getInstance().getDatabase().getMerchandiseDao().insertAll(categoryList);
        task.addSynced(categoryList.size());
        task.setTotalCount(response.getTotalRecord());
        task.completeOrRun(task.service.progressNotifier());
    }
}
