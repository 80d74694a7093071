/*
 * Replaces the stored routes for one planned date off the main thread. run() deletes the company's
 * routes that have the first route's planned date, inserts the whole list, then calls onDone on
 * this worker thread.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

class RouteSaveThread extends Thread {
    final List routes;
    final Runnable onDone;

    RouteSaveThread(WorkTicketDetailActivity mainActivity, List routes, Runnable onDone) {
        this.routes = routes;
        this.onDone = onDone;
    }
    @Override
    public void run() {
        super.run();
        // When isNotEmpty reports no routes, nothing is deleted or inserted and onDone is not
        // called.
        if(ValidationUtils.isNotEmpty(routes)) {

            // replaces the stored routes of the same planned date
            String planned_date = ((Route) routes.get(0)).getPlannedDate();
            AppConfig
                    .getInstance()
                    .getDatabase()
                    .getRouteDao()
                    .deleteByPlannedDate(planned_date, AppPreferences.getInstance().getCompanyId());

            // The insert comes after the delete so the delete does not remove the new rows.
            AppConfig
                    .getInstance()
                    .getDatabase()
                    .getRouteDao()
                    .insertAll(routes);
            onDone.run();
        }
    }
}
