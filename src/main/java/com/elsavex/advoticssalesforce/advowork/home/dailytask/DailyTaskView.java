/*
 * Callbacks the daily task presenter drives: one task group, its pending count, or the empty
 * state.
 */
package com.elsavex.advoticssalesforce.advowork.home.dailytask;

import com.elsavex.advoticssalesforce.advowork.home.visittask.StoreVisitTask;

interface DailyTaskView {

    void showTaskGroup(StoreVisitTask taskGroup);

    void showTotalCount(Integer totalCount);

    void showEmptyState();
}
