/*
 * Shows ChoosePriceItem rows in a RecyclerView, each with a radio button and a currency price
 * input. Selecting a row first clears the selected flag on every row. Price edits are parsed and
 * written back into the row through a TextWatcher that is replaced on each rebind.
 * getSelectedPriceList converts the selected row into a PriceListModel for ChoosePriceDialog's
 * positive button.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DialogChoosePriceItemBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.PriceListModel;

import java.util.ArrayList;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.ViewHolder> {

    private ArrayList<ChoosePriceItem> items = new ArrayList<>();

    public PriceListAdapter(ArrayList<ChoosePriceItem> items) {
        this.items = items;
    }

    /**
     * Scans every row and keeps the last selected one. With no row selected it returns a new empty
     * PriceListModel, never null.
     */
    public PriceListModel getSelectedPriceList() {
        PriceListModel choosen = new PriceListModel();
        for (ChoosePriceItem item : items) {
            if (item.selected.get()) {
                choosen = item.toPriceListModel();
            }
        }
        return choosen;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choose_price_item_b, parent, false);
        parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChoosePriceItem item = items.get(position);
        holder.getBinding().radioButton.setOnClickListener(v -> {
            // Clicking a selected row unselects it and leaves no row selected. Clicking an
            // unselected row clears all rows first, then selects it.
            Boolean selected = !item.selected.get();
            if (selected) {
                setAllSelected(false);
            }
            // Uses the holder's current adapter position rather than the bound position, so the
            // click reaches the row this holder shows now.
            items.get(holder.getAdapterPosition()).selected.set(selected);
        });
        // Removes the previous watcher so a recycled holder does not write prices into the row it
        // showed before.
        if (holder.priceWatcher != null) {
            holder.getBinding().priceInput.removeTextChangedListener(holder.priceWatcher);
        }
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If getCurrencyDouble throws, the stack trace is printed and the row's price is
                // set to 0.
                double price = 0;
                try {
                    price = holder.getBinding().priceInput.getCurrencyDouble();
                } catch (Exception nfe) {
                    nfe.printStackTrace();
                }
                items.get(holder.getAdapterPosition()).setPrice(price);
            }
        };
        holder.getBinding().priceInput.addTextChangedListener(holder.priceWatcher);
        holder.getBinding().priceInput.setText(item.getPrice());
        // Sets binding variable id 8 to this row and flushes the binding at once, so the recycled
        // view shows the new item before it is drawn.
        holder.getBinding().setVariable(8, item);
        holder.getBinding().executePendingBindings();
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private DialogChoosePriceItemBinding binding;
        private TextWatcher priceWatcher;

        public ViewHolder(View view) {
            super(view);
            // Binds to the already inflated row view rather than inflating a second one.
            binding = DialogChoosePriceItemBinding.inflateDefault(view);
        }

        public DialogChoosePriceItemBinding getBinding() {
            return binding;
        }

    }
}
