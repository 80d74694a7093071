/*
 * Shows completed sales orders as rows of order number, completion date and an upper-cased status
 * label, and reports row taps to the host through CompletedOrderFragment.CompletedOrderListener.
 * Two list references are kept: allOrders is the full set given by the constructor or setOrders,
 * and orders is what is currently shown, which filter replaces with a new list built from
 * allOrders. Because filter never writes into allOrders, an empty query brings every order back,
 * while setOrders resets both references and so drops any active filter.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.e;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link SalesOrder} and makes a call to the
 * specified {@link CompletedOrderFragment.CompletedOrderListener}.
 */
public class CompletedOrderAdapter extends RecyclerView.Adapter<CompletedOrderAdapter.CompletedOrderViewHolder> {

    /**
     * The list currently displayed; getItemCount and onBindViewHolder read only this one.
     */
    private List<SalesOrder> orders;
    /**
     * The unfiltered source for filter; it starts as the same list object as orders.
     */
    private List<SalesOrder> allOrders;
    private CompletedOrderFragment.CompletedOrderListener listener;

    public CompletedOrderAdapter(List<SalesOrder> items, CompletedOrderFragment.CompletedOrderListener listener) {
        orders = items;
        allOrders = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final CompletedOrderViewHolder holder, int position) {
        final SalesOrder order = orders.get(position);
        holder.orderNoText.setText(order.getOrderNo());
        holder.dateText.setText(order.getMyCompletionDate());
        Context context = holder.rootView.getContext();

        int printedOrderStatusCode = order.getPrintedOrderStatusCode();
        // Fallback label "UNKNOWN", used when the order has no printable status resource.
        String orderStatus = "unknown".toUpperCase();
        if(printedOrderStatusCode > 0)
            orderStatus = context.getString(printedOrderStatusCode).toUpperCase();
        holder.statusText.setText(orderStatus);
        // Only SUB, CAN and FUL set a text color; other codes restore the layout's default color.
        // getOrderStatusCode must not be null here.
        if (order.getOrderStatusCode().equals("SUB")) {
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
        }  else if (order.getOrderStatusCode().equals("CAN")) {
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else if (order.getOrderStatusCode().equals("FUL")) {
            holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.statusText.setTextColor(holder.defaultStatusColors);
        }

        // The listener captures this position's order; a recycled holder gets a new listener on
        // each bind, so taps always report the order now shown.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderSelected(order);
            }
        });
    }


    @Override
    public CompletedOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sales_order_completed_row, parent, false);
        return new CompletedOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Case-insensitive substring match on order number or completion date; query must not be null.
     * Example: "so-1" matches order "SO-123". An empty query copies all of allOrders into the new
     * list.
     */
    public void filter(String query) {
        List<SalesOrder> filtered = new ArrayList<>();
        if (!query.isEmpty()) {
            String lowerCaseQuery = query.toLowerCase();
            for (SalesOrder order : allOrders) {
                if (order.getOrderNo().toLowerCase().contains(lowerCaseQuery) || order.getMyCompletionDate().toLowerCase().contains(lowerCaseQuery)) {
                    filtered.add(order);
                }
            }
        } else {
            filtered.addAll(allOrders);
        }

        // The result is a fresh list, so allOrders stays intact for the next query.
        this.orders = filtered;
        notifyDataSetChanged();
    }

    /**
     * Replaces the full set and the displayed set together, so a filter applied earlier is lost
     * until filter is called again.
     */
    public void setOrders(List<SalesOrder> orders) {
        this.orders = orders;
        this.allOrders = orders;
        notifyDataSetChanged();
    }

    public class CompletedOrderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView orderNoText;
        public TextView dateText;
        public TextView statusText;
        /**
         * Read once, before any bind changes the color, so statuses outside SUB, CAN and FUL on a
         * recycled row go back to the layout's color instead of keeping the previous row's.
         */
        private final ColorStateList defaultStatusColors;

        public CompletedOrderViewHolder(View view) {
            super(view);

            orderNoText = (TextView) view.findViewById(R.id.salesOrder_tv);
            dateText = (TextView) view.findViewById(R.id.salesOrderDate_tv);
            statusText = (TextView) view.findViewById(R.id.orderStatus_tv);
            defaultStatusColors = statusText.getTextColors();

            rootView = view;
        }
    }
}
