/*
 * Stores one page of products from a response and updates the counters of the owning
 * ProductSyncTask. An empty page stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.ProductListResponse2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.List;

import org.json.JSONObject;

class ProductDownloadThread extends Thread {
    final ProductSyncTask task;
    final JSONObject respObj;

    ProductDownloadThread(ProductSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        ProductListResponse2 response = new ProductListResponse2(respObj);
        List<Product> brandList = response.getProductList();
        // An empty page ends the task as a success before anything is written.
        if (brandList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(brandList.size());
        // The total comes from totalRecord. For example, a 100-item page with totalRecord 480 adds
        // 100 to synced and sets the total to 480, and the insert follows.
        task.setTotalCount(response.getTotalRecord());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getProductDao().insertAll(brandList);
    }
}
