/*
 * Data access for product identification categories: bulk insert of a list, clearing every stored
 * row, and reading them all back.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;
import java.util.List;

public interface ProductIdentificationCategoryDao {
    void insertAll(List<ProductIdentificationCategory> custTerritoryList);

    void deleteAllProductIdentificationCategory();

    List<ProductIdentificationCategory> getAll();
}
