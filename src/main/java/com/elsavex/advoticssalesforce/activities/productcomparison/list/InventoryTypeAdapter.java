/*
 * Lists the stock inventory entries of one comparison item, one row per entry, with its type name
 * and editable carton and unit quantities. onCreateViewHolder inflates a row, and its holder looks
 * up the views once. onBindViewHolder then fills them from the entry at that position and records
 * which holder shows that entry.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ProductComparisonItemStockInventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventoryTypeAdapter extends RecyclerView.Adapter<InventoryTypeAdapter.InventoryTypeViewHolder> {
    /**
     * Maps each inventory to the holder that last bound it. A recycled holder bound to another
     * entry adds a new key, and no entry is ever removed here.
     */
    private final Map<ProductComparisonItemStockInventory, InventoryTypeViewHolder> viewHolders = new HashMap<>();
    private List<ProductComparisonItemStockInventory> inventories;

    public InventoryTypeAdapter(final List<ProductComparisonItemStockInventory> inventories) {
        this.inventories = inventories;
    }

    @Override
    public void onBindViewHolder(final InventoryTypeViewHolder holder,
                                 final int position) {
        // The holder keeps its entry so that code holding the holder can reach the data it shows.
        holder.inventory = inventories.get(position);
        viewHolders.put(holder.inventory, holder);
        holder.typeText.setText(holder.inventory.getInventoryTypeName());
        // Both quantity fields are filled only when a unit quantity exists; otherwise they are
        // cleared.
        if (holder.inventory.getUnitQuantity() != null) {
            holder.cartonInput.setText(String.valueOf(holder.inventory.getCartonQuantity()));
            // The unit quantity is shown through intValue, so on a floating type a value such as
            // 2.7 displays as 2.
            holder.unitInput.setText(String.valueOf(holder.inventory.getUnitQuantity().intValue()));
        } else {
            // Clearing is needed because holders are recycled; without it, a row would keep the
            // numbers of the entry it showed before.
            holder.cartonInput.setText("");
            holder.unitInput.setText("");
        }
    }

    @Override
    public InventoryTypeViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_view_productcomparisoniteminventorytype, parent, false);
        return new InventoryTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return inventories != null ? inventories.size() : 0;
    }

    public class InventoryTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeText;
        public final EditText cartonInput;
        public final EditText unitInput;
        public ProductComparisonItemStockInventory inventory;

        public InventoryTypeViewHolder(final View view) {
            super(view);
            ImageView imageView_addStockInventory = (ImageView) view.findViewById(R.id.imageView_addStockInventory);
            typeText = (TextView) view.findViewById(R.id.textView_inventoryType);
            cartonInput = (EditText) view.findViewById(R.id.editText_cartonSum);
            unitInput = (EditText) view.findViewById(R.id.editText_unitSum);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
