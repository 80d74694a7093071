/*
 * Bulk insert, clear-all and read-all access for the stored planogram types.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.PlanogramType;
import java.util.List;

public interface PlanogramTypeDao {
    void insertAll(List<PlanogramType> valList);

    void deleteAllPlanogramType();

    List<PlanogramType> getAll();
}
