/*
 * Data access for discount sets: bulk insert, clearing every row, and reads of all sets, of one
 * type, or of listed ids within a type.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import java.util.List;

public interface DiscountSetDao {
    void insertAll(List<DiscountSetModel> models);

    void deleteAllDiscountSet();

    List<DiscountSetModel> getAll();

    List<DiscountSetModel> getAllByType(String type);

    List<DiscountSetModel> searchDiscountSet(List<String> id, String type);
}
