/*
 * Stores one page of routes from a response and updates the counters of the owning RouteSyncTask.
 * An empty page stops that task.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.RouteListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

import org.json.JSONObject;

class RouteDownloadThread extends Thread {
    final RouteSyncTask task;
    final JSONObject respObj;

    RouteDownloadThread(RouteSyncTask task, JSONObject respObj) {
        this.task = task;
        this.respObj = respObj;
    }

    @Override
    public void run() {
        RouteListResponse response = new RouteListResponse(respObj);

        List<Route> brandList = response.getRoutes();
        // An empty page stops the task as a success, with no insert.
        if (brandList.isEmpty()) {
            task.stopSync(true);
            return;
        }

        task.addSynced(brandList.size());
        // This response type supplies the total through getTotalCount. For example, a 30-route
        // page with a total of 45 adds 30 to synced and sets the total to 45.
        task.setTotalCount(response.getTotalCount());
        task.completeOrRun(task.service.progressNotifier());
        AppConfig.getInstance().getDatabase().getRouteDao().insertAll(brandList);
    }
}
