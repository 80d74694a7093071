/*
 * Stores sub-distributors in bulk and reads them all, by sub-distributor name, or by distributor
 * name together with sub-distributor name.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.SubDistributorModel;
import java.util.List;

public interface SubDistributorDao {
    void insertAll(List<SubDistributorModel> subDistributors);

    List<SubDistributorModel> getList();

    List<SubDistributorModel> getItemBySubdistributorName(String subDistributorName);

    List<SubDistributorModel> getItemByDistributorNameAndSubDistributorName( String distributorName, String subDistributorName);
}
