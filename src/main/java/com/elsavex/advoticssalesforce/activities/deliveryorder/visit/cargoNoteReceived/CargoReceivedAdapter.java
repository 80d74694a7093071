/*
 * Renders one editable row per CargoReceived, showing the product code and name with carton and
 * unit inputs. Each input gets a TextWatcher that parses the text on every change. A value within
 * the item's maximum is stored in the item; a larger value puts an error on the field instead. The
 * item's valid flag ends up true only when neither field shows an error. The list is held by
 * reference, so edits land in the objects the activity later reads through getItems.
 */
package com.elsavex.advoticssalesforce.activities.deliveryorder.visit.cargoNoteReceived;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ContentFormBinding;

import com.elsavex.advmulia.R;

import java.util.List;

class CargoReceivedAdapter extends RecyclerView.Adapter<CargoReceivedAdapter.ReceivedItemViewHolder> {

    private Context context;
    private List<CargoReceived> items;

    CargoReceivedAdapter(@NonNull Context context, @NonNull List<CargoReceived> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns the same list passed to the constructor, holding the quantities typed so far.
     */
    public List<CargoReceived> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ReceivedItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cargo_note_received, viewGroup, false);

        return new ReceivedItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedItemViewHolder receivedItemViewHolder,
                                 int position) {
        // bindItem adds fresh TextWatchers on each bind. Keeping holders out of recycling stops
        // one view's watchers from being reused for another item.
        receivedItemViewHolder.setIsRecyclable(false);
        bindItem(receivedItemViewHolder.binding, items.get(position));
    }

    private void bindItem(final ContentFormBinding binding, final CargoReceived item) {
        binding.secondLabel.setText(item.getProductCode());
        binding.firstLabel.setText(item.getProductName());

        // The initial text is set before the watchers are attached, so it does not trigger
        // validation.
        binding.firstInput.setText(String.valueOf(item.getCartonQuantity()));
        binding.secondInput.setText(String.valueOf(item.getUnitQuantity()));

        // Accept the entered carton quantity only up to the item's maximum.
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Empty text counts as 0. Text that fails to parse, such as a number beyond
                    // int range, throws into the catch below and leaves the item unchanged.
                    int quantity = charSequence.length() > 0 ? Integer.parseInt(String.valueOf(charSequence)) : 0;

                    // With a maximum of 5, typing 3 stores 3 and clears the error. Typing 7 puts
                    // the max_value message on the field and marks the item invalid without
                    // storing 7.
                    if (quantity <= item.getMaxCartonQuantity()) {
                        binding.firstInput.setError(null);
                        item.setCartonQuantity(quantity);
                        // The item is valid only if the unit field carries no error either.
                        item.setIsValid(binding.secondInput.getError() == null);
                    } else {
                        binding.firstInput.setError(context.getString(R.string.max_value, String.valueOf(item.getMaxCartonQuantity())));
                        item.setIsValid(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Accept the entered unit quantity only up to the item's maximum.
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Parsed the same way as the carton field, so empty text counts as 0.
                    int quantity = charSequence.length() > 0 ? Integer.parseInt(String.valueOf(charSequence)) : 0;

                    if (quantity <= item.getMaxUnitQuantity()) {
                        binding.secondInput.setError(null);
                        item.setUnitQuantity(quantity);
                        // Mirrors the carton check: the item is valid only if the carton field
                        // carries no error.
                        item.setIsValid(binding.firstInput.getError() == null);
                    } else {
                        binding.secondInput.setError(context.getString(R.string.max_value, String.valueOf(item.getMaxUnitQuantity())));
                        item.setIsValid(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReceivedItemViewHolder extends RecyclerView.ViewHolder {

        ContentFormBinding binding;

        ReceivedItemViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
