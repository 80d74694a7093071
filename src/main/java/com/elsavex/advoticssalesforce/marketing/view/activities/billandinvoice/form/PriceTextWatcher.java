/*
 * Reads the field's text as a whole number and saves it as the OrderItem's carton quantity after
 * each edit. It then moves the cursor to the end of etCarton.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding3.BillAndInvoiceBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;

class PriceTextWatcher implements TextWatcher {
    final OrderItem distributorItem;
    final BillAndInvoiceBinding binding;

    PriceTextWatcher(BillAndInvoicePresenter controller, OrderItem distributorItem, BillAndInvoiceBinding binding) {
        this.distributorItem = distributorItem;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Don't need this method
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Don't need this method
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        int cartonQuantity = 0;
        // Empty or non-numeric text, such as "" or "12a", prints the stack trace and saves 0.
        try {
            cartonQuantity = Integer.parseInt(editable.toString());
        } catch (NumberFormatException nfa) {
            nfa.printStackTrace();
        }
        distributorItem.setCartonQuantity(cartonQuantity);
        // Keeps the cursor after the last character of etCarton.
        binding.etCarton.setSelection(binding.etCarton.getText().length());
    }
}
