/*
 * Filterable list adapter for history orders, created only through create with an empty list, the
 * common_history_item_type_1 row layout and no binder or filter listener; the fragment supplies
 * those afterwards through the adapter's setters.
 */
package com.elsavex.advoticssalesforce.components.history;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends FilterableListAdapter<HistoryOrder> {

    public static HistoryAdapter create() {
        return new HistoryAdapter(new ArrayList<>(), R.layout.common_history_item_type_1, null, null);
    }

    private HistoryAdapter(List<HistoryOrder> items, int layoutResId, RecyclerAdapter.Binder<HistoryOrder> binder, FilterListener<HistoryOrder> filterListener) {
        super(items, layoutResId, binder, filterListener);
    }
}
