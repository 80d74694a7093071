/*
 * Keeps a merchandise row's quantity field in step with its order item: each change parses the
 * text into the presenter's shared unitMeasurement, then makes that unit the item's only unit.
 */
package com.elsavex.advoticssalesforce.activities.o3.salesorder;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

class QuantityTextWatcher implements TextWatcher {

    final SalesOrderItem2HighOrderModel model;
    final MerchandisePresenter presenter;

    QuantityTextWatcher(MerchandisePresenter presenter, SalesOrderItem2HighOrderModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text counts as 0; text that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        Integer qty = s.length() == 0 || s == null ? 0 : Integer.valueOf(s.toString());
        presenter.unitMeasurement.setQuantity(qty);
    }

    @Override
    public void afterTextChanged(Editable s) {
        model.getItemUnitList().clear();
        model.getItemUnitList().add(presenter.unitMeasurement);
    }
};
