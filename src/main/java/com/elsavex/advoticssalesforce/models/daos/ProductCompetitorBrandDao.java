/*
 * Declares the operations on competitor brand records: bulk insert, single update and delete,
 * listing with or without an id argument, lookup by brand name and company id returning one or all
 * matches, and clearing every record.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.ProductCompetitorBrand;

import java.util.List;

public interface ProductCompetitorBrandDao {
    void insertAll(List<ProductCompetitorBrand> productCompetitorBrands);

    List<ProductCompetitorBrand> getAll(Integer vacId);

    List<ProductCompetitorBrand> getAllBrand();

    void delete(ProductCompetitorBrand productCompetitorBrandEntity);

    void update(ProductCompetitorBrand productCompetitorBrandEntity);

    List<ProductCompetitorBrand> findAllByBrand(String name, Integer companyId);

    ProductCompetitorBrand findByBrand(String name, Integer companyId);

    void deleteAllProductCompetitorBrands();
}
