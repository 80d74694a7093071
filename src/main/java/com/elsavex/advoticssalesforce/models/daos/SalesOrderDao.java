/*
 * Data access for cached sales orders: insert, update, delete, clearing the cache, and lookup by
 * mobTempId, which updateSalesOrder pairs with an order number.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.SalesOrder;
import java.util.List;

public interface SalesOrderDao {
    void insert(SalesOrder salesOrder);

    void insertAll(List<SalesOrder> salesOrderList);

    void delete(SalesOrder salesOrder);

    void update(SalesOrder salesOrder);

    void deleteAllCache();

    void updateSalesOrder(String mobTempId, String orderNo);

    SalesOrder findSalesOrderWithMobTempId(String mobTempId);

    List<SalesOrder> getAll();
}
