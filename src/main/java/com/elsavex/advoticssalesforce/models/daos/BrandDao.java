/*
 * Declares BrandModel storage: reads of all brands or by name pattern, some narrowed to one
 * company id, plus single and bulk inserts, update, single delete and delete-all.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.BrandModel;

import java.util.List;

public interface BrandDao {
    List<BrandModel> getAll();

    List<BrandModel> getAll(Integer companyId);

    BrandModel findByName(String name);

    BrandModel findByName(String name, Integer companyId);


    void insertBrand(BrandModel brandModel);

    void update(BrandModel brandModel);

    void delete(BrandModel brandModel);

    void deleteAllBrands();

    void insertAll(List<BrandModel> brandViewModel);

    List<BrandModel> findAllByName(String name, Integer companyId);
}
