/*
 * Shows a chain of tax rows in a RecyclerView, one TaxItemViewModel per row. Row 0 takes the
 * adapter's price as its base, and each later row takes the total of the row before it. Typing a
 * value or changing a row's type calls recalculate from that row. That pass re-links the base
 * prices, renumbers seq from 1 and recalculates each affected row. The last row's button adds a
 * blank row and the others remove their row. getTaxModels hands every row back as a model, in
 * chain order.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DialogTaxPriceItemBinding;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import java.util.ArrayList;

public class TaxPriceAdapter extends RecyclerView.Adapter<TaxPriceAdapter.TaxPriceViewHolder> {

    private ArrayList<TaxItemViewModel> taxItems = new ArrayList<>();
    /**
     * Spinner index 0 is shown for the "AMN" type and index 1 for any other type.
     */
    private String[] valueTypes = new String[] {"IDR", "%"};
    /**
     * clearItems sets this to the number of rows it removed, and addItem uses it to choose its
     * notification. Nothing resets it.
     */
    private int savedCount = 0;
    private Context context;
    private Double price;

    public TaxPriceAdapter(ArrayList<TaxItemViewModel> taxItems) {
        super();
        this.taxItems = taxItems;
        // A null or empty list still shows one blank row. For null, addItem also creates the list.
        if (taxItems == null || taxItems.isEmpty()) {
            addItem();
        }

    }

    private void recalculate(int position) {
        // Position 0 rebuilds the whole chain. For example, with price 10000 and row 1 at 10 PER,
        // row 1's total is 11000, so row 2's base becomes 11000.
        if(position == 0) {
            if(!hasItems()) return;
            int index = 0;
            for(TaxItemViewModel i : taxItems) {
                if(index > 0) {
                    TaxItemViewModel oldModel = taxItems.get(index - 1);
                    i.setDeductedPrice(RupiahUtils.parseCurrencyDouble(oldModel.getFormattedTotal()));
                }else {
                    i.setDeductedPrice(getPrice());
                }

                index++;
                i.setSeq(index);
                i.recalculate();
            }
        }else {
            if(!hasItems()) return;
            int index = 0;
            int max = taxItems.size() - 1;
            for(TaxItemViewModel i : taxItems) {
                // position advances together with index from here on, so get(position - 1) is
                // always the row just before the current one, and seq becomes index + 1.
                if(index >= position) {
                    if(position <= max) {
                        TaxItemViewModel oldModel = taxItems.get(position - 1);
                        i.setDeductedPrice(RupiahUtils.parseCurrencyDouble(oldModel.getFormattedTotal()));
                    }
                    position++;
                    i.setSeq(position);
                    i.recalculate();

                }
                index++;
            }
        }
    }

    public void removeItem(int pos) {
        if(hasItems()) {
            taxItems.remove(pos);
            // Removing the first row refreshes every row. Otherwise the following rows are rebound
            // so that their captured positions, seq and base prices are reapplied.
            if(pos == 0) {
                notifyDataSetChanged();
            }else {
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, taxItems.size() - pos);
            }
        }
    }

    public ArrayList<SalesOrderItemTaxModel> getTaxModels() {
        ArrayList<SalesOrderItemTaxModel> taxModels = new ArrayList<>();
        for(TaxItemViewModel item : taxItems) {
            taxModels.add(item.toModel());
        }
        return taxModels;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * The position is shifted down by one, so this returns the row before the given adapter
     * position. It returns null when the list is empty or the index is past the end.
     */
    private TaxItemViewModel getItemAt(int position) {
        position = position - 1;
        if(hasItems() && position < taxItems.size()) {
            return taxItems.get(position);
        }
        return null;
    }

    public void addItem() {
        if (taxItems == null)
            taxItems = new ArrayList<>();

        TaxItemViewModel model = new TaxItemViewModel(new SalesOrderItemTaxModel());
        taxItems.add(model);
        // After clearItems only row 0 is notified, with savedCount as the change payload. Without
        // a prior clear the whole list is refreshed.
        if(savedCount > 0) {
            notifyItemChanged(0, savedCount);
        }else {
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if(hasItems()) {
            // Nothing is notified here. Callers follow up with notifyDataSetChanged or replace the
            // list.
            savedCount = taxItems.size();
            taxItems.clear();
        }
    }

    @Override
    public void onBindViewHolder(TaxPriceViewHolder holder, int position) {
        final TaxItemViewModel model = taxItems.get(position);
        // The callback captures the position at bind time. Later rebinds after a removal replace
        // it with the new position.
        model.recalculateCallback = () -> recalculate(position);
        model.setSeq(position + 1);
        String valueType = model.getValueType();
        Double deductedPrice;
        if (holder.getAdapterPosition() == 0) {
            deductedPrice = getPrice();
        } else {
            TaxItemViewModel previousModel = getItemAt(position);
            deductedPrice = previousModel == null ? 0d : previousModel.getDeductedPrice().doubleValue();
        }
        model.setDeductedPrice(deductedPrice);
        Drawable background = isLastItem(holder) ? loadDrawable(R.drawable.asset_29_ic_green_plus_button) : loadDrawable(R.drawable.asset_28_ic_red_close_button);
        holder.getBinding().saveButton2.setBackground(background);
        holder.getBinding().saveButton2.setOnClickListener(v -> {
            // Whether the row is last is checked again at click time, because rows may have been
            // added or removed since the bind.
            if(isLastItem(holder)) {
                addItem();
            }else {
                removeItem(holder.getAdapterPosition());
            }
        });
        if (context != null) {
            // context comes from onCreateViewHolder, which runs before any bind.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_layout_so_basic, valueTypes);
            holder.getBinding().taxSpinner.setAdapter(adapter);
        }
        holder.getBinding().taxSpinner.setSelection(valueType.equals("AMN") ? 0 : 1);

        holder.getBinding().priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Double number = 0d;

                // If the input can't be read as currency, the value stays 0.
                try {
                    number = holder.getBinding().priceInput.getCurrencyDouble();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(ValidationUtils.isNotEmpty(taxItems)) {
                    // This uses the holder's current position, not the bound one, so the edit
                    // reaches the right row after a removal.
                    int index = holder.getAdapterPosition();
                    TaxItemViewModel itemModel = taxItems.get(index);
                    itemModel.setValue(number);
                    recalculate(index);
                }
            }
        });
        holder.getBinding().priceInput.setText(model.getValue());

        // The row model is bound to the layout. executePendingBindings applies it right away, so
        // the views show current values before the next frame.
        holder.getBinding().setVariable(8, model);
        holder.getBinding().executePendingBindings();

    }

    @Override
    public TaxPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_tax_price_item_b, parent, false);
        context = parent.getContext();
        return new TaxPriceViewHolder(view);
    }

    private Drawable loadDrawable(int drawableId) {
        // This needs the context captured in onCreateViewHolder.
        return ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
    }

    @Override
    public int getItemCount() {
        return taxItems.size();
    }

    private boolean hasItems() {
        return ValidationUtils.isNotEmpty(this.taxItems);
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    private Boolean isLastItem(TaxPriceViewHolder holder) {
        return holder.getAdapterPosition() == (getItemCount() - 1);
    }

    public void setTaxItems(ArrayList<TaxItemViewModel> taxItemViewModels) {
        // The list is swapped without any notification. Callers must call notifyDataSetChanged.
        this.taxItems = taxItemViewModels;
    }

    public class TaxPriceViewHolder extends RecyclerView.ViewHolder {
        private DialogTaxPriceItemBinding binding;

        public TaxPriceViewHolder(View itemView) {
            super(itemView);
            this.binding = DialogTaxPriceItemBinding.bind(itemView);
        }

        public DialogTaxPriceItemBinding getBinding() {
            return this.binding;
        }
    }
}
