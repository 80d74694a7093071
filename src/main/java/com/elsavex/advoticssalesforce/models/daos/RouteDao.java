/*
 * Data access for cached routes: bulk insert, update and delete, clearing the cache or one planned
 * date of a company, and reads by company, date or store id.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.Route;
import java.util.List;

public interface RouteDao {
    void insertAll(List<Route> route);

    void delete(Route route);

    void update(Route route);

    void deleteAllCache();

    void deleteByPlannedDate(String plannedDate, Integer companyId);

    /**
     * Takes a store count with a planned date and company id, and answers with a boolean.
     */
    boolean isAnyRoutesUpdate(Integer storeSize, String plannedDate, Integer companyId);

    List<Route> getAll(Integer companyId);

    List<Route> getAllBySelectedDate(String plannedDate, Integer companyId);

    Route getStore(Integer storeId);
}
