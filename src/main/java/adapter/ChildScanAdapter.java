/*
 * Adapts the shared RecyclerAdapter to queue item view models, passing the items, row layout and
 * binder straight to it.
 */
package adapter;

import qr.queue.viewmodel.QueueItemViewModel;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

public class ChildScanAdapter extends RecyclerAdapter<QueueItemViewModel> {
    public ChildScanAdapter(List<QueueItemViewModel> items, int layout, RecyclerAdapter.Binder<QueueItemViewModel> binder) {
        super(items, layout, binder);
    }
}
