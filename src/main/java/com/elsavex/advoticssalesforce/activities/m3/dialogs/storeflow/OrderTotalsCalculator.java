/*
 * Summarises sales-order lines by adding up their last subtotal prices, carton quantities and unit
 * quantities. An empty list gives zero for each sum, and the constructor ignores its callback.
 */
package com.elsavex.advoticssalesforce.activities.m3.dialogs.storeflow;

import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.ItemView;
import com.elsavex.advoticssalesforce.activities.m3.supplystore.contract.SalesOrderSummaryView;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.List;

public class OrderTotalsCalculator implements SalesOrderSummaryView {
    public OrderTotalsCalculator(ItemView callback) {}

    @Override
    public Double sumSubTotals(List<SalesOrderItem2HighOrderModel> list) {
        Double total = 0d;
        for (SalesOrderItem2HighOrderModel model : list) {
            // For example, subtotals 1500.0 and 250.5 add up to 1750.5.
            total += model.getLastSubTotalUnitPrice();
        }
        return total;
    }

    @Override
    public Integer sumCartons(List<SalesOrderItem2HighOrderModel> list) {
        int cartons = 0;
        for (SalesOrderItem2HighOrderModel model : list) {
            // Carton and unit counts are int sums, so a total above Integer.MAX_VALUE wraps
            // around.
            cartons += model.getCartons().getQuantity();
        }
        return cartons;
    }

    @Override
    public Integer sumUnits(List<SalesOrderItem2HighOrderModel> list) {
        int units = 0;
        for (SalesOrderItem2HighOrderModel model : list) {
            units += model.getUnits().getQuantity();
        }
        return units;
    }
}
