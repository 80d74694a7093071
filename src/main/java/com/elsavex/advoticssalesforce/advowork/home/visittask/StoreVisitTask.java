/*
 * Describes the store visit daily task: fixed steps and header text, plus counts derived from the
 * day's routes. getPendingCount subtracts routes last visited today from all routes, and
 * HomePresenter uses it for the home header count.
 */
package com.elsavex.advoticssalesforce.advowork.home.visittask;

import android.text.format.DateUtils;

import app.util.DateFormatter;

import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;
import java.util.List;

public class StoreVisitTask extends TaskSummary {
    private List<Route> routes = new ArrayList<>();

    public StoreVisitTask(int countLabelRes, int titleRes, int iconRes, int type) {
        super(countLabelRes, titleRes, iconRes, type);
    }

    public void setRoutes(List<Route> routes) {
        // Keeps the given list itself, not a copy; the list must not be null because both counts
        // iterate it.
        this.routes = routes;
    }

    @Override
    public List<String> getSteps() {
        List<String> steps = new ArrayList<>();
        steps.add("Buka Menu Check-In");
        steps.add("Pilih Toko yang akan dikunjungi");
        steps.add("Lakukan Selfie untuk Check-In pada Toko");
        return steps;
    }

    public int getVisitedTodayCount() {
        int visitCount = 0;
        for (Route visit :
                routes) {
            String lastVisited = visit.getLastVisited();
            // A route counts when lastVisited parses to a time on the device's current day; routes
            // with a null lastVisited are skipped.
            if (lastVisited != null && DateUtils.isToday(DateFormatter.getInstance().parseDateTime(lastVisited).getTime())) {
                visitCount++;
            }
        }
        return visitCount;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public int getPendingCount() {
        return getRoutes().size() - getVisitedTodayCount();
    }

    @Override
    public String getHeader() {
        return "Untuk melakukan Kunjungan ke Toko :";
    }
}
