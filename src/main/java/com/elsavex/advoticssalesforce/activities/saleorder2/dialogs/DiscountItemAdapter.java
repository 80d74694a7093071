/*
 * Lists the discount steps of one order item as a chain: the first row starts from defaultValue,
 * and every later row starts from the discounted price of the row before it. Typing a value or
 * changing a row's value type reruns recalculateItems over the whole chain. The last row's button
 * adds a row, and every other row's button removes its own. getModels exports the rows as
 * SalesOrderItemDiscountModel objects in display order.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DiscountPriceDialogBinding;
import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

import java.util.ArrayList;

public class DiscountItemAdapter extends RecyclerView.Adapter<DiscountItemAdapter.DiscountItemViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for drawables and
     * the spinner adapter.
     */
    private Context context;
    /**
     * Base price of the first row; null until setDefaultValue is called.
     */
    private Double defaultValue;

    private ArrayList<DiscountItem> items = new ArrayList<>();
    /**
     * Size recorded by clearItems; addItem uses it to choose between a single-row notification and
     * a full one.
     */
    private int savedCount = 0;
    /**
     * Spinner positions: 0 for amount discounts and 1 for percentages, matching the selection made
     * in onBindViewHolder.
     */
    private String[] unitOptions = {"IDR", "%"};

    /**
     * The given list is used directly, not copied; a null or empty list gets one blank row.
     */
    public DiscountItemAdapter(final ArrayList<DiscountItem> items) {
        this.items = items;
        if (items == null || items.isEmpty()) {
            this.addItem();
        }
    }

    /**
     * Walks the rows in order. Each row takes the previous row's discounted price, parsed back
     * from its Rupiah string, as its base; seq is renumbered from 1 and the row is recomputed.
     * Example: with defaultValue 10000 and 10 inside the percent limits, row 1 at 10 "PER" gives
     * 9000, so row 2 starts from 9000 and at 500 "AMN" gives 8500.
     */
    private void recalculateItems() {
        if (hasItems()) {
            int index = 0;
            for (DiscountItem item : items) {
                if (index > 0) {
                    // set price base from last calculated price
                    int prevIdx = index - 1;
                    DiscountItem prevItem = items.get(prevIdx);
                    String absPrice = prevItem.getFormattedValue();

                    Double deducted = RupiahUtils.parseCurrencyDouble(absPrice);

                    item.setDeductedPrice(deducted);
                } else {
                    item.setDeductedPrice(getDefaultValue());
                }

                int newSeq = index + 1;
                item.setSeq(newSeq);
                item.recalculate();

                index++;
            }
        }
    }

    public void removeItem(int pos) {
        if (hasItems()) {
            items.remove(pos);

            // refresh everything when the first item is removed
            if (pos == 0) {
                this.notifyDataSetChanged();
            } else {
                notifyItemRemoved(pos);
                // Rebinds every row from pos to the end so that their seq, base price and button
                // icon are redone: with 4 rows, removing position 1 leaves 3 and rebinds positions
                // 1 and 2.
                notifyItemRangeChanged(pos, items.size() - pos);
            }
        }
    }

    public void addItem() {
        if (items == null) {
            items = new ArrayList<>();
        }

        // A new row starts with the DiscountItem defaults: type "AMN" and value 0.
        DiscountItem item = new DiscountItem(new SalesOrderItemDiscountModel());
        items.add(item);

        // notify with the previously cleared item count as payload
        if (savedCount > 0) {
            // Once clearItems has run, every later add notifies only position 0; before that, all
            // rows rebind, which also turns the previous last row's button into a remove button.
            notifyItemChanged(0, savedCount);
        } else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Sends no notification; it only empties the list and records its size.
     */
    public void clearItems() {
        if (hasItems()) {
            savedCount = items.size();
            items.clear();
        }
    }

    public ArrayList<SalesOrderItemDiscountModel> getModels() {
        ArrayList<SalesOrderItemDiscountModel> models = new ArrayList<>();
        // Each row's seq is whatever the last bind or recalculation set.
        for (DiscountItem item : items) {
            models.add(item.toModel());
        }
        return models;
    }

    public class DiscountItemViewHolder extends RecyclerView.ViewHolder {
        private DiscountPriceDialogBinding binding;

        public DiscountItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = androidx.databinding.DataBindingUtil.bind(itemView);
        }

        public DiscountPriceDialogBinding getBinding() {
            return binding;
        }
    }

    //region Getter/Setter
    public Double getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(final Double defVal) {
        this.defaultValue = defVal;
    }

    //endregion

    @Override
    public void onBindViewHolder(@NonNull final DiscountItemViewHolder holder, int position) {
        final DiscountItem item = items.get(position);

        // recalculate all items when this item changes
        item.onChangeListener = () -> recalculateItems();

        // seq follows the current position, so rows are renumbered on every bind.
        final int seq = position + 1;
        item.setSeq(seq);

        // At bind time a later row copies the previous row's base price; recalculateItems replaces
        // it with the previous row's discounted price once it runs.
        if (holder.getAdapterPosition() == 0) {
            item.setDeductedPrice(getDefaultValue());
        } else {
            int prevIdx = position - 1;
            DiscountItem prevItem = items.get(prevIdx);
            item.setDeductedPrice(
                    prevItem.getDeductedPrice()
            );
        }

        if (isLastPosition(holder)) {
            Drawable btnDrawable = ContextCompat.getDrawable(context, R.drawable.asset_29_ic_green_plus_button);
            holder.getBinding().confirmButton.setBackground(btnDrawable);

        } else {
            Drawable btnDrawable = ContextCompat.getDrawable(context, R.drawable.asset_28_ic_red_close_button);
            holder.getBinding().confirmButton.setBackground(btnDrawable);
        }

        holder.getBinding().confirmButton.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (isLastPosition(holder)) {
                addItem();
            } else {
                removeItem(pos);
            }
        });

        if (context != null) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.spinner_layout_so_basic, unitOptions);
            holder.getBinding().discountSpinner.setAdapter(dataAdapter);
        }

        // IDR for amount discounts, % otherwise
        int sel = item.getValueType().equals("AMN") ? 0 : 1;
        holder.getBinding().discountSpinner.setSelection(sel);

        holder.getBinding().priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last value.
                if (s != null && s.toString() != null && !s.toString().isEmpty()) {
                    double value = holder.getBinding().priceInput.getCurrencyDouble();

                    if (ValidationUtils.isNotEmpty(items)) {
                        // Writes to the row at the holder's current adapter position, not the
                        // bound position, then recomputes the whole chain.
                        items.get(holder.getAdapterPosition()).setValue(value);
                        recalculateItems();
                    }
                }
            }
        });

        holder.getBinding().priceInput.setSelectAllOnFocus(true);
        holder.getBinding().priceInput.setText(
                item.getValue()

        );

        Logger.getInstance().logDebug2(
                "DiscountItems",
                "from bind seq: " + item.getSeq() + "\n" +
                        item.getValue() + "\n" +
                        item.getValueType() + "\n" +
                        item.getRawValue() + "\n" +
                        item.getDiscountId() + "\n" +
                        item.getDeductedPrice()
        );

        // Hands the item to the row's binding and applies it at once, so the views show the values
        // set above before this method returns.
        holder.getBinding().setVariable(8, item);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public DiscountItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_dicount_price_item_b, parent, false);
        context = parent.getContext();
        return new DiscountItemViewHolder(view);
    }

    public Boolean hasItems() {
        return ValidationUtils.isNotEmpty(items);
    }

    @Override
    public int getItemCount() {
        // items must be non-null here.
        return items.size();
    }

    private Boolean isLastPosition(final DiscountItemViewHolder holder) {
        return holder.getAdapterPosition() == getItemCount() - 1;
    }

    /**
     * Replaces the list without copying or notifying, so the caller must notify the adapter.
     */
    public void setItems(ArrayList<DiscountItem> items) {
        this.items = items;
    }
}
