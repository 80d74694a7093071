/*
 * Shows stock inventory rows with product code and name, and reports a tapped row to the
 * in-progress listener. Two lists are kept: temporaryItems is the full set given at construction
 * or through setItems, and items is what is displayed. filterByText rebuilds items from the full
 * set each time, so filters never stack, and setItems resets both lists and drops any active
 * filter.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory.inprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

public class StockInventoryInProgressAdapter extends RecyclerView.Adapter<StockInventoryInProgressAdapter.StockInventoryViewHolder> {

    /**
     * Rows currently displayed; after filterByText this is a new filtered list built from
     * temporaryItems.
     */
    private List<StockInventory> items;
    /**
     * Full unfiltered list that every filter starts from; it is the same reference as items until
     * a filter runs.
     */
    private List<StockInventory> temporaryItems;
    private StockInventoryInProgressFragment.OnInProgressActionListener listener;

    public StockInventoryInProgressAdapter(List<StockInventory> items, StockInventoryInProgressFragment.OnInProgressActionListener listener) {
        this.items = items;
        temporaryItems = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StockInventoryViewHolder holder, int position) {
        StockInventory stockInventory = items.get(position);
        holder.productCodeText.setText(stockInventory.getProductCode());
        holder.productNameText.setText(stockInventory.getProductName());

        // A new listener is set on every bind and captures this row's item, so a recycled holder
        // reports the item it now shows.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStockInventorySelected(stockInventory);
            }
        });
    }

    @Override
    public StockInventoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stock_inventory_inprogress_row, parent, false);

        StockInventoryViewHolder stockInventoryViewHolder = new StockInventoryViewHolder(rowView);

        return stockInventoryViewHolder;
    }

    public void filterByText(String filterText) {
        List<StockInventory> filteredStockInventories = new ArrayList<>();
        // Matching is a case-insensitive substring test on code or name: the filter "ab" keeps an
        // item with code "AB-12" and one named "Tabs". An empty filter copies the whole list.
        if (!filterText.isEmpty()){
            filterText = filterText.toLowerCase();
            for (StockInventory stockInventory: temporaryItems){
                if(stockInventory.getProductCode().toLowerCase().contains(filterText) ||
                        stockInventory.getProductName().toLowerCase().contains(filterText)){
                    filteredStockInventories.add(stockInventory);
                }
            }
        } else {
            filteredStockInventories.addAll(temporaryItems);
        }
        // The whole list is redrawn because any number of rows may have dropped out or come back.
        this.items = filteredStockInventories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both lists get the same reference, so any filter in effect is cleared.
     */
    public void setItems(List<StockInventory> items) {
        this.items = items;
        this.temporaryItems = items;
        notifyDataSetChanged();
    }

    public class StockInventoryViewHolder extends RecyclerView.ViewHolder {
        public TextView productCodeText;
        public TextView productNameText;
        public View rowView;

        public StockInventoryViewHolder(View rowView) {
            super(rowView);
            this.productCodeText = (TextView) rowView.findViewById(R.id.product_code_inprogress_tv);
            this.productNameText = (TextView) rowView.findViewById(R.id.product_name_inprogress_tv);
            this.rowView = rowView;
        }
    }
}
