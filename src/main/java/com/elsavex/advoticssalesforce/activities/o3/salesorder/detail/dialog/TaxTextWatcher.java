/*
 * Tracks edits to one tax row's value field in SalesOrderTaxDialog, writes the parsed number into
 * that row's tax model and keeps the owner's total within the original price.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.databinding3.SalesOrderItemTaxBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

class TaxTextWatcher implements TextWatcher {
    final SalesOrderTaxDialog owner;
    final Integer seq;
    final SalesOrderItemTaxBinding binding;
    final SalesOrderItemTaxModel taxModel;

    TaxTextWatcher(SalesOrderTaxDialog owner, Integer seq, SalesOrderItemTaxBinding binding, SalesOrderItemTaxModel taxModel) {
        this.owner = owner;
        this.seq = seq;
        this.binding = binding;
        this.taxModel = taxModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.totalTax = 0D;
        // Only the row whose seq matches the owner's focusedIndex writes its value, so text set on
        // other rows does not change their models.
        if (seq == owner.focusedIndex) {
            if (binding.discountEdit.getText().length() == 0 || binding.discountEdit.getText() == null) {
                taxModel.setValue(0D);
            } else {
                Double newValue;
                // Non-numeric text counts as 0, and a total above the original price shows a toast
                // and resets this row to 0.
                try {
                    newValue = Double.parseDouble(binding.discountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    newValue = 0D;
                }
                taxModel.setValue(newValue);
                owner.totalTax = owner.calculateTotalTax(owner.originalPrice, owner.taxItemAdapter.getItems());
                if (owner.totalTax > owner.originalPrice) {
                    Toast.makeText(owner.getContext(), "Diskon melebihi harga asli", Toast.LENGTH_SHORT).show();
                    taxModel.setValue(0D);
                }
            }
        }
        // Called after every edit, including empty text and unfocused rows; its result is not
        // stored here.
        owner.calculateTotalTax(owner.originalPrice, owner.taxItemAdapter.getItems());
    }
}
