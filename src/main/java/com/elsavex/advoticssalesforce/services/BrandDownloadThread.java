/*
 * Stores one page of brands from a server response in the brand table and updates the counters of
 * the owning BrandSyncTask. An empty page ends that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.BrandListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.BrandModel;

import java.util.List;

import org.json.JSONObject;

class BrandDownloadThread extends Thread {
    final BrandSyncTask task;
    final JSONObject respObj;

    BrandDownloadThread(BrandSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        BrandListResponse response = new BrandListResponse(respObj);
        List<BrandModel> brandList = response.getBrands();
        // An empty page ends the task as a success. BrandSyncTask.stopSync then hands the result
        // to the service's completion check.
        if (brandList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        // Counters and progress are updated before the insert. For example, a 50-item page
        // reporting totalRecord 230 adds 50 to synced and sets the total to 230.
        task.addSynced(brandList.size());
        task.setTotalCount(response.getTotalRecord());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getBrandDao().insertAll(brandList);
    }
}
