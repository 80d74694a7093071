/*
 * Declares a bulk insert, a Long last-sync lookup and a full delete for stock-on-hand rows.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.List;

public interface StockOnHandDao {
    void insertAll(List<StockOnHand> stockOnHandList);

    Long getLastSyncTime();

    void deleteAllStockOnHand();
}
