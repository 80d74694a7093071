package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.SalesOrderHistory;

import java.util.List;

/**
 * Specializes the generic RecyclerAdapter for sales order history rows, passing the list, row
 * layout id and binder straight to its constructor.
 */
public class SalesOrderHistoryAdapter extends RecyclerAdapter<SalesOrderHistory> {

    public SalesOrderHistoryAdapter(List<SalesOrderHistory> list, int layoutId, RecyclerAdapter.Binder<SalesOrderHistory> binder) {
        super(list, layoutId, binder);
    }

}
