/*
 * Data access for tax sets: bulk insert of a list, clearing every stored tax set, and reading them
 * all back.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;
import java.util.List;

public interface TaxSetDao {
    void insertAll(List<TaxSetModel> TaxSets);

    void deleteAllTaxSet();

    List<TaxSetModel> getAll();

    List<DiscountSetModel> getAllByType(String type);
}
