/*
 * Loads today's routes and turns them into a single store-visit task for the view. A non-empty
 * list becomes a StoreVisitTask whose pending count is shown and saved to preferences. A null or
 * empty list, or an error, shows the empty state instead. Every callback checks the view first,
 * which detachView clears.
 */
package com.elsavex.advoticssalesforce.advowork.home.dailytask;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.visittask.StoreVisitTask;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

class DailyTaskPresenter {

    private DailyTaskView view;
    private SalesforceApi api;
    private SharedPrefsHelper preferences;

    DailyTaskPresenter(DailyTaskView view, SalesforceApi api, SharedPrefsHelper preferences) {
        this.view = view;
        this.api = api;
        this.preferences = preferences;
    }

    void loadDailyTasks() {
        // Today's date in dd-MM-yyyy form is the key for the route request.
        String now = DateFormatter.getInstance().formatNowWithPattern("dd-MM-yyyy");
        api.getRoutesByCode(now, new ResultCallback<List<Route>>() {
            @Override
            public void onSuccessResponse(List<Route> result) {
                if (result != null && result.size() > 0) {
                    // The last argument, 1, is the type the item adapter checks before casting to
                    // StoreVisitTask.
                    StoreVisitTask task = new StoreVisitTask(
                            R.string.daily_task_store_visits_info,
                            R.string.daily_task_store_visits_count,
                            R.drawable.ic_route_icon,
                            1
                    );
                    task.setRoutes(result);
                    if (view != null) {
                        view.showTaskGroup(task);
                        view.showTotalCount(task.getPendingCount());
                        // The pending count is stored under totalDailyTask only while a view is
                        // attached.
                        preferences.putInt("totalDailyTask", task.getPendingCount());
                    }
                } else {
                    if (view != null) view.showEmptyState();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                if (view != null) {
                    view.showEmptyState();
                }
            }
        });
    }

    void detachView(){
        this.view = null;
    }
}
