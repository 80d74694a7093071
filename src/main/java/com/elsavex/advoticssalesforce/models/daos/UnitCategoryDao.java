/*
 * Bulk insert, clear-all and read-all access for the stored unit categories.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.UnitCategory;
import java.util.List;

public interface UnitCategoryDao {
    void insertAll(List<UnitCategory> unitCategories);

    void deleteAllUnitCategory();

    List<UnitCategory> getAll();
}
