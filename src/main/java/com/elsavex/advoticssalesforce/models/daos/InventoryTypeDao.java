/*
 * Bulk insert, clear-all and read-all access for the stored inventory types.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.InventoryType;
import java.util.List;

public interface InventoryTypeDao {
    void insertAll(List<InventoryType> types);

    void deleteAllInventoryType();

    List<InventoryType> getAll();
}
