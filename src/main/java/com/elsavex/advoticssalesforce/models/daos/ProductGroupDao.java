/*
 * Declares the storage operations for ProductGroupModel rows: bulk insert, single update and
 * delete, two ways to clear the table, and lookups by company and by name, with or without a
 * company filter.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.List;

public interface ProductGroupDao {
    void insertAll(List<ProductGroupModel> custTerritoryList);

    void update(ProductGroupModel productGroupModel);

    void delete(ProductGroupModel productGroupModel);

    List<ProductGroupModel> getAll();

    List<ProductGroupModel> getAll(Integer companyId);

    ProductGroupModel findByName(String name);

    ProductGroupModel findByName(String name, Integer companyId);

    List<ProductGroupModel> findAllByName(String name, Integer companyId);

    void deleteAll();

    void deleteAllProductGroup();
}
