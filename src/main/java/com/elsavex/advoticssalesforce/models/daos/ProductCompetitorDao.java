/*
 * Declares the Room operations on ProductCompetitor rows: bulk insert, delete, update, deleting
 * every row, and reads filtered by company, product group, or name and code substrings. The list
 * reads are capped at 100 or 500 rows, and getAllProductCompetitorsPaginated steps through a
 * company's rows 100 at a time by offset.
 */
package com.elsavex.advoticssalesforce.models.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elsavex.advoticssalesforce.models.ProductCompetitor;

import java.util.List;

@Dao
public interface ProductCompetitorDao {

    @Insert
    void insertAll(List<ProductCompetitor> objects);

    @Delete
    void delete(ProductCompetitor productCompetitor);

    @Update
    void update(ProductCompetitor productCompetitor);

    @Query("DELETE FROM productCompetitor")
    void deleteAllProductCompetitors();

    @Query("SELECT * FROM productCompetitor WHERE company_id = :companyId LIMIT 100")
    List<ProductCompetitor> getAll(Integer companyId);

    /**
     * The offset counts skipped rows: offset 200 returns rows 201 to 300 of a result that has no
     * ORDER BY.
     */
    @Query("SELECT * FROM productCompetitor WHERE company_id = :companyId LIMIT 100 OFFSET :offset")
    List<ProductCompetitor> getAllProductCompetitorsPaginated(Integer companyId, Integer offset);

    @Query("SELECT * FROM productCompetitor LIMIT 100")
    List<ProductCompetitor> getAllProductCompetitor();

    @Query("SELECT * FROM productCompetitor WHERE product_group=:group LIMIT 100")
    List<ProductCompetitor> getAllProductCompetitorByGroup(Integer group);

    /**
     * The name is wrapped in % on both sides, so "cola" matches "Coca-Cola 1L".
     */
    @Query("SELECT * FROM productCompetitor WHERE product_name LIKE '%' || :productName || '%' AND company_id = :companyId LIMIT 500")
    List<ProductCompetitor> findAllByName(String productName, Integer companyId);

    @Query("SELECT * FROM productCompetitor WHERE (product_name LIKE '%' || :productName || '%' OR product_code LIKE '%' || :productName || '%') AND company_id = :companyId LIMIT 500")
    List<ProductCompetitor> findAllByNameOrCode(String productName, Integer companyId);

    @Query("SELECT * FROM productCompetitor WHERE product_name LIKE '%' || :productName || '%' AND company_id = :companyId LIMIT 1")
    ProductCompetitor findByName(String productName, Integer companyId);

    @Query("SELECT * FROM productCompetitor WHERE product_code LIKE '%' || :productCode || '%' AND company_id = :companyId LIMIT 1")
    ProductCompetitor findByCode(String productCode, Integer companyId);

    /**
     * count(id) skips rows whose id is NULL and counts across all companies.
     */
    @Query("SELECT count(id) FROM productCompetitor")
    Integer getTableSize();
}
