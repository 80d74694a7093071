/*
 * Watches one discount row's input and writes the typed amount into that row's discount model,
 * rejecting any value that would push the owner's total discount above the original price. It
 * reads and writes package-visible state on the owning SalesOrderDiscountDialog: totalDiscount,
 * focusedPosition, originalPrice, discountModels and setAdapter.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.databinding3.DiscountItemBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

class DiscountValidatingWatcher implements TextWatcher {
    final Integer position;
    final DiscountItemBinding binding;
    final SalesOrderItemDiscountModel itemDiscountModel;

    final SalesOrderDiscountDialog owner;

    DiscountValidatingWatcher(SalesOrderDiscountDialog owner, Integer position, DiscountItemBinding binding, SalesOrderItemDiscountModel itemDiscountModel) {
        this.owner = owner;
        this.position = position;
        this.binding = binding;
        this.itemDiscountModel = itemDiscountModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // totalDiscount is reset first, so it stays 0 unless the focused-row branch below
        // recomputes it.
        this.owner.totalDiscount = 0.0;
        // Only the row that the owner marks as focused updates its model, so text changes on other
        // rows leave their values as they are.
        if (this.position == this.owner.focusedPosition) {
            if (this.binding.discountInput.getText().length() != 0 && this.binding.discountInput.getText() != null) {
                Double inputValue;
                try {
                    inputValue = Double.parseDouble(this.binding.discountInput.getText().toString());
                } catch (NumberFormatException e) {
                    // Incomplete input such as "." or "-" counts as no discount.
                    inputValue = 0d;
                }
                this.itemDiscountModel.setValue(inputValue);
                // Example: originalPrice 100000 and the other rows total 30000; typing 80000 gives
                // 110000, which exceeds the price, so a toast shows and this row's value goes back
                // to 0.
                this.owner.totalDiscount = this.owner.calculateTotalDiscount(this.owner.originalPrice, this.owner.discountModels);
                if (this.owner.totalDiscount > this.owner.originalPrice) {
                    Toast.makeText(this.owner.getContext(),"Diskon melebihi harga asli", Toast.LENGTH_SHORT).show();
                    this.itemDiscountModel.setValue(0d);
                }
            } else {
                // An emptied field counts as a zero discount for this row.
                this.itemDiscountModel.setValue(0d);
            }
        }

        // Runs on every text change, whether or not the row is focused, and calculates over the
        // set adapter's items.
        this.owner.calculateTotalDiscount(this.owner.originalPrice, this.owner.setAdapter.getItems());
    }
}
