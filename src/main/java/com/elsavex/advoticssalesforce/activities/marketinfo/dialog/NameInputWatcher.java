package com.elsavex.advoticssalesforce.activities.marketinfo.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsavex.advoticssalesforce.activities.marketinfo.product.InventoryItem;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Keeps the item's unit quantity in step with the name input of its grid cell. Empty or
 * unreadable text counts as 0.
 */
class NameInputWatcher implements TextWatcher {
    private final InventoryItem item;

    NameInputWatcher(final MarketInfoInputDialog dialog, final InventoryItem item) {
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.setUnitQuantity(NumberUtils.toInt(s.toString().replaceAll("[^0-9]", "")));
    }
}
