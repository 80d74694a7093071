/*
 * Fills a queue-count row when a request for queues returns, then makes that row load more queues
 * when tapped. The count is the list size, or 0 when ValidationUtils reports the list as empty.
 * The holder's binding must be an IntegerValueBinding, or the cast fails.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import app.network.ResultCallback;
import app.databinding3.IntegerValueBinding;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

class QueueCountCallback extends ResultCallback<List<QueueModel>> {

    final QueueWorkListActivity activity;
    final RecyclerAdapter.BindingViewHolder holder;
    final SalesforceApi listener;

    QueueCountCallback(QueueWorkListActivity activity, RecyclerAdapter.BindingViewHolder holder, SalesforceApi listener) {
        this.activity = activity;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onSuccessResponse(List<QueueModel> result) {
        int count = ValidationUtils.isNotEmpty(result) ? result.size() : 0;
        IntegerValueBinding binding = (IntegerValueBinding) holder.getBinding();
        binding.setCount(count);
        // Each click shows loading and asks for the next page of 100 queues from the activity's
        // current loadedCount.
        binding.container.setOnClickListener(view -> {
            activity.showLoading(true);
            // The activity's loadedCount is read at tap time, not when this callback ran.
            listener.getQueuePage(activity.loadedCount, 100, activity.buildQueueListener(true), activity.createErrorListener());
        });
    }
}
