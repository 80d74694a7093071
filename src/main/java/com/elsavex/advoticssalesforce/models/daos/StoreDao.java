/*
 * Declares store lookups by name or code that return lists or single stores, single-store insert,
 * update and delete, and deletes of all stores or of stores matching a name and address.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.Store;

import java.util.List;

public interface StoreDao {
    List<Store> getAll();

    List<Store> findAllByName(String store_name);

    List<Store> findAllByNameOrCode(String store_name);

    Store findByName(String store_name);

    Store findByCode(String store_code);

    void insertStore(Store store);

    void delete(Store store);

    void update(Store stores);

    void deleteAllStore();

    void deleteAllStoresByNameAndAddress(String store_name, String store_address);
}
