/*
 * Recycler adapter for queue item view models; all layout and binding behavior comes from the base
 * RecyclerAdapter.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public class QueueItemAdapter extends RecyclerAdapter<QueueItemViewModel> {

    public QueueItemAdapter(List<QueueItemViewModel> items, int itemLayoutRes, Binder<QueueItemViewModel> binder) {
        super(items, itemLayoutRes, binder);
    }
}
