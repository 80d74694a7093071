/*
 * Declares a callback for a tax item updated at a position with a text value.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

public interface TaxItemListener {
    void onTaxItemUpdated(Integer position, SalesOrderItemTaxModel taxItem, String value);
}
