/*
 * Edits the merchandise lines of a sales order in a RecyclerView. Each row binds a
 * SalesOrderItem2HighOrderModel along with a quantity field, a remove icon and a tappable field
 * that reports the row index to the IndexCallback. Typing a quantity rewrites the item's unit list
 * to one measurement holding the new value. The remove icon deletes the row from the list the
 * adapter holds. Promo items are shown read-only.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.OrderItemQuantityBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.IndexCallback;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.List;

public class SalesOrderMerchandiseAdapter extends RecyclerView.Adapter<SalesOrderMerchandiseAdapter.SalesOrderMerchandiseViewHolder> {

    private List<SalesOrderItem2HighOrderModel> items;
    /**
     * Holds the last unit measurement of the item most recently bound. Each row's watcher keeps
     * its own reference in rowMeasurement, so later binds don't change what an earlier row edits.
     */
    private SalesOrderItemUnitMeasurement selectedMeasurement;
    private IndexCallback listener;

    public SalesOrderMerchandiseAdapter(List<SalesOrderItem2HighOrderModel> items, IndexCallback listener){
        this.items = items;
        this.listener = listener;
    }

    public List<SalesOrderItem2HighOrderModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(SalesOrderMerchandiseViewHolder holder, int position){
        SalesOrderItem2HighOrderModel item = items.get(position);

        // Keeps the last entry of the item's unit list. An empty list leaves the value from the
        // previous bind, or null on the first bind.
        for(SalesOrderItemUnitMeasurement measurement : item.getItemUnitList()){
            selectedMeasurement = measurement;
        }
        final SalesOrderItemUnitMeasurement rowMeasurement = selectedMeasurement;

        holder.binding.setListener(listener);
        holder.binding.setItem(item);
        holder.binding.setQuantity(position);
        // The limit is that measurement's quantity times its conversion factor; for example, 2
        // units at a factor of 12 give 24.
        holder.binding.setLimit(selectedMeasurement.getQuantity() * selectedMeasurement.getConversionFactor());
        // Drops the watcher left over from the row's previous item before adding a new one, so
        // edits reach only the item bound now.
        if (holder.quantityWatcher != null) holder.binding.maxField.removeTextChangedListener(holder.quantityWatcher);
        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Integer qty = 0;

                // Text of 1 to 9 characters is parsed as an integer. Empty text, or text of 10 or
                // more characters, sets the quantity to 0, so input long enough to overflow an int
                // is never parsed.
                if (s != null && s.length() > 0 && s.length() < 10)
                    qty = Integer.valueOf(s.toString());

                rowMeasurement.setQuantity(qty);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Leaves the unit list holding only this row's measurement, dropping any other
                // units the item had.
                item.getItemUnitList().clear();
                item.getItemUnitList().add(rowMeasurement);
            }
        };
        holder.binding.maxField.addTextChangedListener(holder.quantityWatcher);
        holder.binding.iconView.setOnClickListener(view -> {
            // Removes the item at the position captured at bind time. Removing index 0 redraws the
            // whole list. Otherwise the removal is animated and rows from that index on are
            // rebound, which recaptures their positions.
            items.remove(position);
            if (position == 0) notifyDataSetChanged();
            else {
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, items.size());
            }
        });
        holder.binding.executePendingBindings();

        // Promo rows hide the remove icon, disable the quantity field and clear the index click,
        // so none of them can be changed here.
        if (item.getFromPromo()) {
            holder.binding.iconView.setVisibility(View.GONE);
            holder.binding.maxField.setEnabled(false);
            holder.binding.minField.setOnClickListener(null);
        } else {
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.maxField.setEnabled(true);
            holder.binding.minField.setOnClickListener(view -> {
                listener.onIndexSelected(position);
            });
        }
    }

    @Override
    public SalesOrderMerchandiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        OrderItemQuantityBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sales_order_review_merchandise_2, parent, false);
        return new SalesOrderMerchandiseViewHolder(binding);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    public void updateItems(List<SalesOrderItem2HighOrderModel> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public class SalesOrderMerchandiseViewHolder extends RecyclerView.ViewHolder {

        public OrderItemQuantityBinding binding;
        private TextWatcher quantityWatcher;

        public SalesOrderMerchandiseViewHolder(OrderItemQuantityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
