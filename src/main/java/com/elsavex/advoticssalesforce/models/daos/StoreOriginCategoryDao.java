/*
 * Declares a bulk insert, a read of all rows, and a full delete for store origin categories.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.List;

public interface StoreOriginCategoryDao {
    void insertAll(List<StoreOriginCategory> storeOriginCategoryList);

    List<StoreOriginCategory> getAll();

    void deleteAll();
}
