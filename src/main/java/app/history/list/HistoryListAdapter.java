/*
 * Adapts HistoryItem values for a RecyclerView by handing the item list, row layout id and binder
 * unchanged to RecyclerAdapter.
 */
package app.history.list;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import app.model.HistoryItem;

import java.util.List;

public class HistoryListAdapter extends RecyclerAdapter<HistoryItem> {
    public HistoryListAdapter(List<HistoryItem> fields, int layoutId, Binder<HistoryItem> binder) {
        super(fields, layoutId, binder);
    }
}
