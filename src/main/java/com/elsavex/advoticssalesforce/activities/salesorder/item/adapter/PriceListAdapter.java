/*
 * Shows selectable price options in a RecyclerView, each row with a radio button and an amount
 * field, and keeps the choices in the caller's ChoosePriceItem list rather than in a copy.
 * Clicking a radio button makes that row the only selected item. Edits to the amount are parsed
 * and written back to the row's item. getSelectedPriceList then reads the chosen option out of the
 * same list.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ThousandInputBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.dialogs.ChoosePriceItem;
import com.elsavex.advoticssalesforce.models.PriceListModel;

import java.util.List;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder> {

    private Context context;
    private List<ChoosePriceItem> items;

    public PriceListAdapter(Context context, List<ChoosePriceItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Walks every item and keeps the last one whose selected flag is true, converted with
     * toPriceListModel. With no selection or an empty list, it returns a freshly built
     * PriceListModel rather than null.
     */
    public PriceListModel getSelectedPriceList() {
        PriceListModel selected = new PriceListModel();
        for (ChoosePriceItem item : items) {
            if (item.selected.get()) {
                selected = item.toPriceListModel();
            }
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(PriceListAdapter.PriceListViewHolder holder, int position) {
        ChoosePriceItem item = items.get(position);

        holder.binding.radioButton.setOnClickListener(v -> {
            Boolean selected = item.selected.get();
            Boolean newSelected = !selected;

            // The background follows the state after this click
            if(newSelected) {
                holder.binding.dividerView.setBackground(ContextCompat.getDrawable(context, R.color.green40BB74));
            } else {
                holder.binding.dividerView.setBackground(ContextCompat.getDrawable(context, R.color.greyEEEEEE));
            }

            // Turning a row on clears every item's flag first and then sets this one, so at most
            // one item stays selected. Turning it off clears only this row.
            if(newSelected) {
                setAllSelected(false);
            }

            items.get(holder.getAdapterPosition()).selected.set(newSelected);
        });

        // A recycled holder still carries the watcher from its previous item. Removing it keeps
        // typing here from writing a price into that earlier item.
        if (holder.amountWatcher != null) {
            holder.binding.amountInput.removeTextChangedListener(holder.amountWatcher);
        }
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the field can't be read as a currency value, the stack trace is printed and
                // the price stored is 0.
                double price = 0d;
                try {
                    price = holder.binding.amountInput.getCurrencyDouble();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                items.get(holder.getAdapterPosition()).setPrice(price);
            }
        };
        // The watcher is attached before setText below, so filling the field with the stored price
        // also runs afterTextChanged and writes the parsed value back to the item.
        holder.binding.amountInput.addTextChangedListener(holder.amountWatcher);

        holder.binding.amountInput.setText(item.getPrice());
        holder.binding.setVariable(8, item);
        // Applies the bindings now rather than on the next frame, so a recycled row shows this
        // item's values as soon as it is bound.
        holder.binding.executePendingBindings();
    }

    @Override
    public PriceListAdapter.PriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThousandInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sales_order_product_pricelist, parent, false);
        return new PriceListAdapter.PriceListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setAllSelected(Boolean selected) {
        for (ChoosePriceItem item : items) {
            item.selected.set(selected);
        }
    }

    public class PriceListViewHolder extends RecyclerView.ViewHolder {

        public ThousandInputBinding binding;

        private TextWatcher amountWatcher;

        public PriceListViewHolder(ThousandInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
