/*
 * Data access for documentation categories: bulk insert of a list, clearing every stored row, and
 * reading them all back.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.DocumentationCategory;
import java.util.List;

public interface DocumentationCategoryDao {
    void insertAll(List<DocumentationCategory> models);

    void deleteAllDocumentationCategory();

    List<DocumentationCategory> getAll();
}
