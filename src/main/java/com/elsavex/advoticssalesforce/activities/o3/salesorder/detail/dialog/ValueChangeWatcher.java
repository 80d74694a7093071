/*
 * Watches one discount row's input. For the row that the owning SalesOrderDiscountDialog marks as
 * focused, it passes the field to the owner's applyTypedValue, and an empty field sets that row's
 * value to 0. After every change it resets the owner's totalDiscount to 0 and calls
 * calculateTotalDiscount over the custom adapter's items.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding3.DiscountItemBinding;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;

class ValueChangeWatcher implements TextWatcher {
    final Integer position;
    final DiscountItemBinding binding;
    final SalesOrderItemDiscountModel itemDiscountModel;

    final SalesOrderDiscountDialog owner;

    ValueChangeWatcher(SalesOrderDiscountDialog owner, Integer position, DiscountItemBinding binding, SalesOrderItemDiscountModel itemDiscountModel) {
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
        this.owner.totalDiscount = 0.0;
        // Rows other than the focused one leave their model untouched.
        if (this.position == this.owner.focusedPosition) {
            if (this.binding.discountInput.getText().length() != 0 && this.binding.discountInput.getText() != null) {
                this.owner.applyTypedValue(this.itemDiscountModel, this.binding.discountInput);
            } else {
                this.itemDiscountModel.setValue(0d);
            }
        }

        // Runs after every change, focused or not, over the custom adapter's items instead of the
        // set adapter's.
        this.owner.calculateTotalDiscount(this.owner.originalPrice, this.owner.customAdapter.getItems());
    }
}
