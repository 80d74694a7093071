/*
 * Runnable given to one upload that reports the finished entry to the fragment's onSubItemFinished
 * once its row is updated. The counts and flags arrays are shared by every upload started in the
 * same syncGroup call, so each completion adds to one running tally.
 */
package app.sync.queue;

import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkItem;

public final class SubItemCompletion implements Runnable {
    private final SyncFragment owner;
    private final int[] counts;
    private final boolean[] flags;
    private final QueueItemViewModel item;
    private final int total;
    private final QueueWorkItem group;

    public SubItemCompletion(SyncFragment owner, int[] counts, boolean[] flags, QueueItemViewModel item, int total, QueueWorkItem group) {
        this.owner = owner;
        this.counts = counts;
        this.flags = flags;
        this.item = item;
        this.total = total;
        this.group = group;
    }

    @Override
    public final void run() {
        this.owner.onSubItemFinished(this.counts, this.flags, this.item, this.total, this.group);
    }
}
