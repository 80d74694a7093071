/*
 * Declares store-type queries for all rows, by channel and by sub-channel, plus a bulk insert, a
 * single delete and update, and a delete of every store type.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.StoreTypeModel;

import java.util.List;

public interface StoreTypeDao {
    List<StoreTypeModel> getAll();

    List<StoreTypeModel> findChannel(String channel);

    List<StoreTypeModel> findSubChannel(String sub_channel);

    void insertAll(List<StoreTypeModel> storeTypes);

    void delete(StoreTypeModel storeTypes);

    public void update(StoreTypeModel storeTypes);

    void deleteAllStoreTypes();
}
