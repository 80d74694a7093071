/*
 * Declares two operations on SubmittedPlanogram records: finding one by store id and saving one.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;

public interface SubmittedPlanogramDao {

    SubmittedPlanogram findSubmitedPlanogramByStoreid(Integer storeId);

    void saveSubmittedPlanogram(SubmittedPlanogram submittedPlanogram);
}
