/*
 * Shows in-progress sales orders as rows of order number and completion date, and passes a tapped
 * row's order to the host through onOrderSelected2. It keeps the full list in allOrders and the
 * displayed list in orders; filter builds a new displayed list from allOrders, and setOrders
 * replaces both lists and clears any filter.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.f;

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
 * {@link RecyclerView.Adapter} that can display a {@link SalesOrder} and makes a call to the
 * specified {@link InProgressOrderFragment.InProgressOrderListener}.
 */
public class InProgressOrderAdapter extends RecyclerView.Adapter<InProgressOrderAdapter.InProgressOrderViewHolder> {

    /**
     * The list currently displayed; getItemCount and onBindViewHolder read only this one.
     */
    private List<SalesOrder> orders;
    /**
     * The unfiltered source for filter; it starts as the same list object as orders.
     */
    private List<SalesOrder> allOrders;
    private InProgressOrderFragment.InProgressOrderListener listener;

    public InProgressOrderAdapter(List<SalesOrder> items, InProgressOrderFragment.InProgressOrderListener listener) {
        orders = items;
        allOrders = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final InProgressOrderViewHolder holder, int position) {
        final SalesOrder order = orders.get(position);
        holder.orderNoText.setText(order.getOrderNo());
        holder.dateText.setText(order.getMyCompletionDate());

        // The listener captures this position's order, and rebinding a recycled row replaces it.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderSelected2(order);
            }
        });
    }


    @Override
    public InProgressOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_order_inprogress_row, parent, false);
        return new InProgressOrderViewHolder(view);
    }

    /**
     * Case-insensitive substring match on the order number alone, unlike the completed-orders
     * filter that also checks the date; query must not be null. Example: "so-9" matches "SO-912".
     * An empty query copies every order back.
     */
    public void filter(String query) {
        List<SalesOrder> filtered = new ArrayList<>();
        if (!query.isEmpty()) {
            String lowerCaseQuery = query.toLowerCase();
            for (SalesOrder order : allOrders) {
                if (order.getOrderNo().toLowerCase().contains(lowerCaseQuery)) {
                    filtered.add(order);
                }
            }
        } else {
            filtered.addAll(allOrders);
        }

        // A fresh list is assigned, so allOrders is never shortened by filtering.
        this.orders = filtered;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Replacing both references discards any filter in effect.
     */
    public void setOrders(List<SalesOrder> orders) {
        this.orders = orders;
        this.allOrders = orders;
        notifyDataSetChanged();
    }

    public class InProgressOrderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView orderNoText;
        public TextView dateText;

        public InProgressOrderViewHolder(View view) {
            super(view);

            orderNoText = (TextView) view.findViewById(R.id.salesOrder_tv);
            dateText = (TextView) view.findViewById(R.id.salesOrderDate_tv);

            rootView = view;
        }
    }
}
