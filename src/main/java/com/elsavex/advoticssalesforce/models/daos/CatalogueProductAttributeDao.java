/*
 * Data access for catalogue product attributes: one bulk insert of a list and one read of every
 * stored row.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.CatalogueProductAttribute;
import java.util.List;

public interface CatalogueProductAttributeDao {
    void insertAll(List<CatalogueProductAttribute> catalogueProductAttributeList);

    List<CatalogueProductAttribute> getaLL();
}
