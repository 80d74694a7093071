/*
 * Declares callbacks for choosing one tax by position or a list of taxes, and for reset, skip and
 * dismissal.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.item.listener;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;

import java.util.ArrayList;

public interface TaxListener {
    void onTaxItemSelected(SalesOrderItemTaxModel tax, Integer position);

    void onTaxItemsSelected(ArrayList<SalesOrderItemTaxModel> taxItemsList);

    void onTaxReset();

    void onTaxSkipped();

    void onTaxDismissed();
}
