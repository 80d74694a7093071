/*
 * Reads the field's text as a whole number and saves it as the OrderItem's unit quantity after
 * each edit. It then moves the cursor to the end of etUnit.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding3.BillAndInvoiceBinding;

import com.elsavex.advoticssalesforce.marketing.view.activities.billandinvoice.model.OrderItem;

class QuantityTextWatcher implements TextWatcher {
    final OrderItem distributorItem;
    final BillAndInvoiceBinding binding;

    QuantityTextWatcher(BillAndInvoicePresenter controller, OrderItem distributorItem, BillAndInvoiceBinding binding) {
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
        int unitQuantity = 0;
        // Empty or non-numeric text, such as "" or "3.5", prints the stack trace and saves 0.
        try {
            unitQuantity = Integer.parseInt(editable.toString());
        } catch (NumberFormatException nfa) {
            nfa.printStackTrace();
        }
        distributorItem.setUnit(unitQuantity);
        // Keeps the cursor after the last character of etUnit.
        binding.etUnit.setSelection(binding.etUnit.getText().length());
    }
}
