/*
 * Shows a count on the load-more row and wires that row to fetch the next page. The count is the
 * size of the list returned for all queues, and a click asks the owning fragment for 100 more
 * entries starting at its loadedCount. The page goes to the owner's load listener with hasMore
 * true, so it is appended to the models already held.
 */
package app.sync.queue;

import android.view.View;

import app.databinding3.IntegerValueBinding;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

class GroupCountCallback extends ResultCallback<List<QueueModel>> {
    final SyncFragment owner;
    final RecyclerAdapter.BindingViewHolder holder;

    GroupCountCallback(SyncFragment syncFragment, RecyclerAdapter.BindingViewHolder bindingViewHolder) {
        this.owner = syncFragment;
        this.holder = bindingViewHolder;
    }

    @Override
    public void onSuccessResponse(final List<QueueModel> list) {
        int count;
        // A null or empty list gives a count of 0.
        if (ValidationUtils.isNotEmpty(list)) {
            count = list.size();
        } else {
            count = 0;
        }
        // The cast assumes the holder was bound with the load-more layout; any other binding type
        // throws ClassCastException.
        final IntegerValueBinding integerValueBinding = (IntegerValueBinding) this.holder.getBinding();
        integerValueBinding.setCount(count);
        integerValueBinding.container.setOnClickListener(new View.OnClickListener() {

            // loads the next page of queue entries
            @Override
            public void onClick(View view) {
                GroupCountCallback.this.owner.toggleLoading(true);
                GroupCountCallback.this.owner.api.getQueuePage(GroupCountCallback.this.owner.loadedCount, 100, GroupCountCallback.this.owner.createLoadListener(true), GroupCountCallback.this.owner.createErrorListener());
            }
        });
    }
}
