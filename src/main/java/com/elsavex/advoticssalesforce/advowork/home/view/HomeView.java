/*
 * Receives the visit progress label and pending count from HomePresenter.
 */
package com.elsavex.advoticssalesforce.advowork.home.view;

public interface HomeView {

    void showVisitProgress(String progressCount);
    void showTodayActivityCount(Integer todayActivityCount);
}
