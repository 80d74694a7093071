/*
 * Lists sales orders as two-line rows, an order number header over a completion date, and passes a
 * tapped order to the SalesOrderListView listener. items is what the rows show and count.
 * filteredItems holds the full list from the constructor or updateOrders, and that is what
 * filterOrders searches. Each filter call rebuilds items from the full list, so a query never
 * narrows a previous result.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderListView;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderBasicAdapter extends RecyclerView.Adapter<SalesOrderBasicAdapter.SalesOrderBasicViewHolder> {

    private List<SalesOrder> items;
    private List<SalesOrder> filteredItems;
    private SalesOrderListView listener;

    public SalesOrderBasicAdapter(List<SalesOrder> items, SalesOrderListView listener) {
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SalesOrderBasicViewHolder holder, int position) {
        SalesOrder item = items.get(position);
        String headerText;
        // Orders without a server number are labelled with their mobile temporary id instead. Only
        // null triggers this; an empty number is still shown as is.
        if(item.getOrderNo() == null){
            headerText = "Order No. " + item.getMobTempId() ;
        }else {
            headerText = "Order No. " + item.getOrderNo() ;
        }

        holder.headerText.setText(headerText);

        // A null date and the literal text "pending" both show as pending. Any other value is
        // reformatted by DateFormatter into its short-year-with-time form.
        if (item.getCompletionDate() != null){
            if (!item.getCompletionDate().equals("pending")){
                String date = DateFormatter.getInstance().reformatShortYearTime(item.getCompletionDate());
                holder.subheaderText.setText(date);
            }else{
                holder.subheaderText.setText(item.getCompletionDate());
            }
        }else{
            holder.subheaderText.setText("pending");
        }

        holder.root.setOnClickListener(v -> listener.onSalesOrderSelected(item));

    }

    public List<SalesOrder> getOrders() {
        return items;
    }

    @Override
    public SalesOrderBasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_design_1, parent, false);
        return new SalesOrderBasicAdapter.SalesOrderBasicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getOrders().size();
    }

    /**
     * Replaces both the shown list and the full list, which clears any active filter.
     */
    public void updateOrders(List<SalesOrder> orders) {
        this.items = orders;
        this.filteredItems = orders;
        notifyDataSetChanged();
    }

    /**
     * Matches the lowercased query against "order no. " plus the order number, so "no. 12" or just
     * "order" can match the label text itself. An empty query copies the full list back. query
     * must not be null, since isEmpty is called on it.
     */
    public void filterOrders(String query) {
        List<SalesOrder> filteredOrders = new ArrayList<>();
        if (!query.isEmpty()) {
            query = query.toLowerCase();
            for (SalesOrder order : this.filteredItems) {
                String text = "Order No. " + order.getOrderNo();
                text = text.toLowerCase();
                if (text.contains(query)) {
                    filteredOrders.add(order);
                }
            }
        } else {
            filteredOrders.addAll(filteredItems);
        }
        this.items = filteredOrders;
        notifyDataSetChanged();
    }

    public class SalesOrderBasicViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;
        public TextView subheaderText;
        public View root;

        public SalesOrderBasicViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.tvHeader);
            subheaderText = (TextView) view.findViewById(R.id.tvSubheader);
            root = view;
        }

    }

}
