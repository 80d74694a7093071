/*
 * Declares callbacks for dismissing a price list view and choosing a price list with its position
 * and exception key.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import android.view.View;

import com.elsavex.advoticssalesforce.models.PriceListModel;

public interface PriceListListener {
    void onPriceListDismiss(View view);

    void onPriceListSelected(PriceListModel priceList, int position, String exceptionKey);
}
