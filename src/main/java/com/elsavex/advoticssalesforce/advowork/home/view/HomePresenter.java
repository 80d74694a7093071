/*
 * Loads two figures for the home header from the API and hands them to a HomeView. The first is
 * how many of today's queued visit posts finished; the second is how many route stops are still
 * unvisited today. Both loads match today by a dd-MM-yyyy string and check the view before
 * reporting, so detach silences late replies.
 */
package com.elsavex.advoticssalesforce.advowork.home.view;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.advowork.home.visittask.StoreVisitTask;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Route;

import java.util.List;

class HomePresenter {
    private HomeView view;
    private SalesforceApi service;

    HomePresenter(HomeView view, SalesforceApi service) {
        this.view = view;
        this.service = service;
    }

    void loadVisitProgress() {
        service.getQueuesByCode("postCreateVisit", new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(List<QueueModel> queueModel) {
                int visitCount = 0;

                // A queue entry counts for today when its createdAt text contains this string, and
                // counts as done when its status text is 200. A null createdAt becomes the text
                // null and never matches.
                String today = DateFormatter.getInstance().formatNowWithPattern("dd-MM-yyyy");
                int totalVisits = 0;
                if (queueModel != null) {
                    for (QueueModel queue : queueModel) {
                        String date = String.valueOf(queue.getCreatedAt());
                        if (date.contains(today)) {
                            totalVisits++;
                            if (String.valueOf(queue.getStatus()).equals("200")) {
                                visitCount++;
                            }
                        }
                    }

                }

                // For example, three entries today with two at status 200 give 2 dari 3; a null
                // list gives 0 dari 0.
                String message = visitCount + " dari " + totalVisits;
                if (view != null) {
                    HomePresenter.this.view.showVisitProgress(message);
                }
            }
        }, new ErrorCallback() {
            // A failed request reports nothing, so the label keeps its previous text.
            @Override
            public void onErrorResponseListener() {

            }
        });
    }

    void detach() {
        this.view = null;
    }

    void loadPendingVisits() {
        String today = DateFormatter.getInstance().formatNowWithPattern("dd-MM-yyyy");
        service.getRoutesByCode(today, new ResultCallback<List<Route>>() {
            @Override
            public void onSuccessResponse(List<Route> pendingVisits) {
                if (pendingVisits != null && pendingVisits.size() > 0) {
                    // The resource ids only satisfy the constructor; only getPendingCount is used
                    // here.
                    StoreVisitTask task = new StoreVisitTask(R.string.daily_task_store_visits_info,
                            R.string.daily_task_store_visits_count, R.drawable.ic_route_icon, 1);
                    task.setRoutes(pendingVisits);
                    // For example, five routes with two last visited today report 3; a null or
                    // empty list, or a failure, reports 0.
                    notifyTodayCount(task.getPendingCount());
                } else {
                    notifyTodayCount(0);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                notifyTodayCount(0);
            }
        });
    }

    private void notifyTodayCount(Integer count) {
        if (view != null)
            view.showTodayActivityCount(count);
    }
}
