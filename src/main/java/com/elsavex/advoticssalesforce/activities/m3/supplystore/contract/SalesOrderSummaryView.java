package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.ContextCallback;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;

import java.util.List;

/**
 * Summary figures over order items; the return types are boxed, so an implementation may return
 * null.
 */
public interface SalesOrderSummaryView extends ContextCallback {

    Integer countItems(List<SalesOrderItem2HighOrderModel> list);

    Integer sumQuantity(List<SalesOrderItem2HighOrderModel> list);

    Double sumTotal(List<SalesOrderItem2HighOrderModel> list);
}
