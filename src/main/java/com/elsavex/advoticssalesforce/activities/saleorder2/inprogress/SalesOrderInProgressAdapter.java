/*
 * Binds sales orders to rows that show an order label and a date, and forwards row clicks to the
 * fragment's action listener. It keeps two lists: allOrders, the full set from the constructor or
 * setOrders, and displayedOrders, which the rows show. Both start as the same list, and
 * filterOrders replaces only the displayed one with a new filtered list.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.inprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays in-progress {@link SalesOrder}s.
 */
public class SalesOrderInProgressAdapter extends RecyclerView.Adapter<SalesOrderInProgressAdapter.SalesOrderViewHolder> {

    private SalesOrderInProgressFragment.OnSalesOrderActionListener listener;
    private List<SalesOrder> displayedOrders;
    private List<SalesOrder> allOrders;

    public SalesOrderInProgressAdapter(List<SalesOrder> items, SalesOrderInProgressFragment.OnSalesOrderActionListener listener) {
        displayedOrders = items;
        allOrders = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final SalesOrderViewHolder holder, int position) {
        final SalesOrder order = displayedOrders.get(position);
        // Orders without an order number fall back to their mobile temporary id, so every row
        // still gets a label.
        String noText = order.getOrderNo() == null ? order.getMobTempId() : order.getOrderNo();
        holder.orderNoText.setText(noText);
        holder.dateText.setText(order.getMyCompletionDate());
        // The order is captured at bind time, so a click reports the order shown in that row when
        // it was bound.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderSelected(order);
            }
        });
    }

    @Override
    public SalesOrderViewHolder onCreateViewHolder(ViewGroup parent,
                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_order_inprogress_row, parent, false);
        return new SalesOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return displayedOrders.size();
    }

    /**
     * Matching is a case-insensitive substring test on the order number only: query abc matches
     * ORD-ABC-1, and orders with no number never match a non-empty query. An empty query restores
     * a copy of the full list.
     */
    public void filterOrders(String query){
        List<SalesOrder> subOrders = new ArrayList<>();

        if(!query.isEmpty()){
            String query2 = query.toLowerCase();
            for (SalesOrder order: allOrders) {
                if(order.getOrderNo() != null && order.getOrderNo().toLowerCase().contains(query2)){
                    subOrders.add(order);
                }
            }
        } else {
            subOrders.addAll(allOrders);
        }
        displayedOrders = subOrders;
        notifyDataSetChanged();
    }

    /**
     * Replacing both lists drops any active filter, so the caller must filter again to reapply a
     * query.
     */
    public void setOrders(List<SalesOrder> orders){
        displayedOrders = orders;
        allOrders = orders;
        notifyDataSetChanged();
    }

    public class SalesOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNoText;
        public TextView dateText;
        public View rowView;
        public SalesOrderViewHolder(View view) {
            super(view);
            orderNoText = (TextView) view.findViewById(R.id.salesOrder_tv);
            dateText = (TextView) view.findViewById(R.id.salesOrderDate_tv);
            this.rowView = view;
        }
    }
}
