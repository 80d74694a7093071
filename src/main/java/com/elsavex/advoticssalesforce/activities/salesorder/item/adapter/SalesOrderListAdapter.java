/*
 * Lists sales orders as rows showing the order number, the completion date and a coloured status,
 * and hands a tapped order to the SalesOrderSelectListener. items is what the rows show.
 * filteredItems is the full list from the constructor or updateItems. filterItems searches that
 * full list on every call, so a query such as "12" followed by "13" never narrows the earlier
 * result.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SummaryBinding;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.SalesOrderSelectListener;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderListAdapter extends RecyclerView.Adapter<SalesOrderListAdapter.SalesOrderListViewHolder> {

    private List<SalesOrder> items;
    private List<SalesOrder> filteredItems;
    private SalesOrderSelectListener listener;

    public SalesOrderListAdapter(List<SalesOrder> items, SalesOrderSelectListener listener) {
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SalesOrderListAdapter.SalesOrderListViewHolder holder, int position) {
        SalesOrder item = items.get(position);

        // Orders whose number is null or empty are labelled with their mobile temporary id
        // instead.
        if(item.getOrderNo() == null || item.getOrderNo().equals("")){
            holder.binding.tvLabel.setText("Order No. " + item.getMobTempId());
        }else{
            holder.binding.tvLabel.setText("Order No. " + item.getOrderNo());
        }

        // A null date and the literal "pending" both display as pending. Other values are
        // reformatted by DateFormatter.
        if (item.getCompletionDate() != null){
            if (!item.getCompletionDate().equals("pending")){
                String date = DateFormatter.getInstance().reformatShortYearTime(item.getCompletionDate());
                holder.binding.tvExtra.setText(date);
            } else {
                holder.binding.tvExtra.setText(item.getCompletionDate());
            }
        }else{
            holder.binding.tvExtra.setText("pending");
        }

        String colourText;

        // Status colours: SUB is grey, CAN is red, FUL and PUN are green, and a null or any other
        // code is white.
        if (item.getOrderStatusCode() == null){
            colourText = "#FFFFFF";
        } else if (item.getOrderStatusCode().equals("SUB")){
            colourText = "#6D6E71";
        } else if (item.getOrderStatusCode().equals("CAN")){
            colourText = "#EC4A4D";
        } else if (item.getOrderStatusCode().equals("FUL") || item.getOrderStatusCode().equals("PUN")){
            colourText = "#40BB74";
        } else {
            colourText = "#FFFFFF";
        }

        // The displayed text comes from getPrintedOrderStatusCode, while the colour above is
        // picked from the raw status code.
        holder.binding.tvValue.setText(item.getPrintedOrderStatusCode());
        holder.binding.tvValue.setTextColor(Color.parseColor(colourText));

        holder.binding.item.setOnClickListener(v -> listener.onSalesOrderSelected(item));

    }

    @Override
    public SalesOrderListAdapter.SalesOrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SummaryBinding summaryBinding = DataBindingUtil.inflate(inflater, R.layout.item_basic_design_2, parent, false);
        return new SalesOrderListViewHolder(summaryBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces both the shown list and the full list that filterItems searches, clearing any
     * active filter.
     */
    public void updateItems(List<SalesOrder> orders) {
        this.items = orders;
        this.filteredItems = orders;
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on the order number only, so "so-01" matches "SO-0123".
     * Orders with a null number never match a non-empty query. An empty query restores the full
     * list, and query must not be null.
     */
    public void filterItems(String query) {
        List<SalesOrder> filteredOrders = new ArrayList<>();
        if (!query.isEmpty()) {
            query = query.toLowerCase();
            for (SalesOrder order : this.filteredItems) {
                String text = order.getOrderNo();
                if (text != null && text.toLowerCase().contains(query)) {
                    filteredOrders.add(order);
                }
            }
        } else {
            filteredOrders.addAll(filteredItems);
        }
        this.items = filteredOrders;
        notifyDataSetChanged();
    }

    public class SalesOrderListViewHolder extends RecyclerView.ViewHolder {

        public SummaryBinding binding;

        public SalesOrderListViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
