/*
 * Data access for merchandise records: single and bulk insert, delete, update, clearing every row,
 * and lookups by name or code, most of which are narrowed to one company id.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import java.util.List;

public interface MerchandiseDao {
    void insertMerchandise(MerchandiseModel merchandiseModel);

    void insertAll(List<MerchandiseModel> merchandiseModels);

    void delete(MerchandiseModel merchandiseModel);

    void update(MerchandiseModel merchandiseModel);

    void deleteAllMerchandise();

    MerchandiseModel findByName(String merchandiseName);

    MerchandiseModel findByCode(String merchandiseCode, Integer mCompanyId);

    /**
     * Overload of the one-argument findByName that also filters on the company id; the
     * one-argument form takes no company at all.
     */
    MerchandiseModel findByName(String merchandiseName, Integer mCompanyId);

    List<MerchandiseModel> findAllByName(String merchandiseName, Integer mCompanyId);

    List<MerchandiseModel> findAllByNameOrCode(String merchandiseName, Integer mCompanyId);

    List<MerchandiseModel> getAll();

    List<MerchandiseModel> getAll(Integer mCompanyId);
}
