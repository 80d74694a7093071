/*
 * Saves the last market info submission and reads it back for one store, looked up by its store
 * id.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;

public interface LastSubmissionMarketInfoDao {
    void insertLastSubmissionMarketInfo(LastSubmissionMarketInfo lastSubmissionMarketInfo);

    LastSubmissionMarketInfo getLastSubmissionMarketInfo(Integer storeId);
}
