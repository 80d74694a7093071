/*
 * Lists stock inventories by product code and name and reports a tapped row to the fragment's
 * listener. Two lists are kept: allItems is the full set and displayedItems is what rows are bound
 * from. Both point at the same list after construction or updateItems, and filter swaps only
 * displayedItems for a fresh list of matches.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.ArrayList;
import java.util.List;

public class CompletedListAdapter extends RecyclerView.Adapter<CompletedListAdapter.CompletedRowHolder> {
    private CompletedListFragment.CompletedListListener listener;

    public List<StockInventory> allItems;
    public List<StockInventory> displayedItems;


    public CompletedListAdapter(List<StockInventory> items, CompletedListFragment.CompletedListListener listener) {
        this.displayedItems = items;
        this.allItems = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final CompletedRowHolder holder, int position) {
        // Positions index displayedItems, so after a filter they refer to the filtered list, not
        // to allItems.
        final StockInventory inventory = displayedItems.get(position);
        holder.productCodeText.setText(inventory.getProductCode());
        holder.productNameText.setText(inventory.getProductName());

        // The click captures this row's inventory, so a recycled holder reports whichever item it
        // was last bound to.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInventoryClicked(inventory);
            }
        });
    }

    @Override
    public CompletedRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_inventory_completed_row, parent, false);
        return new CompletedRowHolder(row);
    }

    public class CompletedRowHolder extends RecyclerView.ViewHolder {
        public TextView productCodeText;
        public TextView productNameText;

        public View rowView;

        public CompletedRowHolder(View itemView) {
            super(itemView);
            productCodeText = (TextView) itemView.findViewById(R.id.product_code_tv);
            productNameText = (TextView) itemView.findViewById(R.id.product_name_tv);

            rowView = itemView;
        }
    }

    /**
     * The query must not be null. Matching is a case-insensitive substring test on code or name:
     * for example the query Ab keeps code XAB1 or name Tabs. An empty query shows every item
     * again.
     */
    public void filter(String query) {
        List<StockInventory> filteredItems = new ArrayList<>();
                if (!query.isEmpty()) {
            query = query.toLowerCase();
            for (StockInventory item : allItems) {
                if (item.getProductCode().toLowerCase().contains(query)
                        || item.getProductName().toLowerCase().contains(query)) {
                    filteredItems.add(item);
                }
            }
        } else {
            filteredItems.addAll(allItems);
        }

        displayedItems = filteredItems;
        // A full refresh is used because the new list can differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    /**
     * Replacing both lists drops any active filter until filter is called again.
     */
    public void updateItems(List<StockInventory> items) {
        this.displayedItems = items;
        this.allItems = items;
        notifyDataSetChanged();
    }

    public void setListener(CompletedListFragment.CompletedListListener listener) {
        this.listener = listener;
    }
}
