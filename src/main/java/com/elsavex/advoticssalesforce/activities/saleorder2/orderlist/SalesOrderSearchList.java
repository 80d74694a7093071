/*
 * Recycler adapter over sales order rows that narrows the shown items by order number. It keeps
 * the full list in orders and swaps the inherited items between that list and a filtered copy.
 * Before the view refreshes, it tells an optional SearchListener what was found.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.orderlist;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderSearchList extends RecyclerAdapter<SalesOrderListItem> {
    public interface SearchListener {
        void onResultsFound(ArrayList<SalesOrderListItem> newItems);

        void onNoResults(String querySearch);
    }

    private List<SalesOrderListItem> orders;
    private SearchListener searchListener;

    public SalesOrderSearchList(List<SalesOrderListItem> items, int layoutId, Binder<SalesOrderListItem> binder) {
        super(items, layoutId, binder);
        this.orders = items;
    }

    /**
     * Filters the orders by order number and reports the result to the search listener.
     */
    public void filter(String query) {
        // An empty query restores the full list instead of matching every order.
        if (query.isEmpty()) {
            items = orders;

            if (searchListener != null) {
                searchListener.onResultsFound((ArrayList<SalesOrderListItem>) items);
            }
        } else {
            ArrayList<SalesOrderListItem> filtered = new ArrayList<>();

            // Matching is a case-insensitive substring test, e.g. "so-12" matches "SO-123"; each
            // order number must be non-null.
            String lowerQuery = query.toLowerCase();

            for (SalesOrderListItem order : orders) {
                if (order.getOrderNo().toLowerCase().contains(lowerQuery)) {
                    filtered.add(order);
                }
            }

            if (filtered.isEmpty()) {
                if (searchListener != null) {
                    searchListener.onNoResults(query);
                }
            } else {
                if (searchListener != null) {
                    searchListener.onResultsFound(filtered);
                }
            }

            // This is set even when nothing matched, so the view then shows an empty list.
            items = filtered;
        }

        notifyDataSetChanged();
    }

    /**
     * Resets both lists without notifyDataSetChanged, so the view updates only after a later
     * filter call or an explicit notify.
     */
    public void setOrders(List<SalesOrderListItem> orders) {
        this.orders = orders;
        this.items = orders;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
