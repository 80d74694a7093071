/*
 * Declares three persistence operations for UnfinishedSalesOrder: a lookup by customer id, a save,
 * and a clear.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.UnfinishedSalesOrder;

public interface UnfinishedSalesOrderDao {

    UnfinishedSalesOrder getUnfinishedSalesOrder(Integer customerId);

    void saveSalesOrder(UnfinishedSalesOrder salesOrder);

    void clearUnfinishedSalesOrder();
}
