/*
 * Carries the state of one resent sub-item to QueueWorkListActivity as a Runnable. Code that
 * finishes the sub-item can run it without calling the activity's method directly.
 */
package com.elsavex.advoticssalesforce.activities.queue;

/**
 * Runs after one resent sub-item finished and hands the shared counters on to
 * onSubItemSyncFinished.
 */
class SubItemSyncCallback implements Runnable {

    final QueueWorkListActivity activity;
    /**
     * Arrays rather than plain values, so every callback built with the same arrays reads and
     * writes one shared value through onSubItemSyncFinished.
     */
    final int[] finishCount;
    final boolean[] isAllSuccess;
    final QueueItemViewModel subItem;
    final int size;
    final QueueWorkItem item;

    SubItemSyncCallback(QueueWorkListActivity activity, int[] finishCount, boolean[] isAllSuccess, QueueItemViewModel subItem, int size, QueueWorkItem item) {
        this.activity = activity;
        this.finishCount = finishCount;
        this.isAllSuccess = isAllSuccess;
        this.subItem = subItem;
        this.size = size;
        this.item = item;
    }

    @Override
    public void run() {
        // Passes every field on unchanged; the counting and the success checks happen in the
        // activity.
        activity.onSubItemSyncFinished(finishCount, isAllSuccess, subItem, size, item);
    }
}
