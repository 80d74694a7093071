/*
 * Three sums over a list of sales order items: carton and unit counts as Integer and the subtotal
 * sum as Double.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.List;

public interface SalesOrderSummaryView {

    Integer sumCartons(List<SalesOrderItem2HighOrderModel> list);

    Integer sumUnits(List<SalesOrderItem2HighOrderModel> list);

    Double sumSubTotals(List<SalesOrderItem2HighOrderModel> list);
}
