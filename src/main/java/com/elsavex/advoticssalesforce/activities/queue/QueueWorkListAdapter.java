/*
 * Shows QueueWorkItem rows in two forms. Items without sub-items get view type 1, which inflates
 * the second layout and binds through itemListener. All others use the base adapter's layout and
 * binder.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.List;

public class QueueWorkListAdapter extends RecyclerAdapter<QueueWorkItem> {

    private int layoutId;
    private Binder<QueueWorkItem> itemListener;

    /**
     * layoutId goes to the base adapter for items with sub-items; layoutId1 is the layout for type
     * 1 rows.
     */
    public QueueWorkListAdapter(List<QueueWorkItem> items, int layoutId, Binder<QueueWorkItem> binder, int layoutId1, Binder<QueueWorkItem> itemListener) {
        super(items, layoutId, binder);
        this.layoutId = layoutId1;
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if(holder.getItemViewType() == 1) {
            QueueWorkItem item = this.items.get(position);
            itemListener.bind(holder, item);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
            return new BindingViewHolder(view, itemListener, this);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen per position, so onCreateViewHolder and onBindViewHolder agree. An
        // item with an empty sub-item list gives 1, and one with sub-items gives 0.
        return !ValidationUtils.isNotEmpty(this.items.get(position).subItems) ? 1 : 0;
    }
}
