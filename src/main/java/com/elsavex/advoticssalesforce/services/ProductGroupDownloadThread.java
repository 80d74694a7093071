/*
 * Stores one page of product groups from a response and updates the counters of the owning
 * ProductGroupSyncTask. An empty page stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.ProductGroupListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.List;

import org.json.JSONObject;

class ProductGroupDownloadThread extends Thread {
    final ProductGroupSyncTask task;
    final JSONObject respObj;

    ProductGroupDownloadThread(ProductGroupSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        ProductGroupListResponse response = new ProductGroupListResponse(respObj);
        List<ProductGroupModel> brandList = response.getProductGroupList();
        // An empty page ends the task successfully, and nothing is inserted.
        if (brandList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(brandList.size());
        // The total is the response's totalRecord. For example, a 25-item page with totalRecord 60
        // adds 25 to synced and sets the total to 60 before the rows are stored.
        task.setTotalCount(response.getTotalRecord());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getProductGroupDao().insertAll(brandList);
    }
}
