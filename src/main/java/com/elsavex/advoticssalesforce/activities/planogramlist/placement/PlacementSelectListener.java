/*
 * Callback for a tapped placement card; PlanogramListViewModel implements it to store the choice
 * in the repository.
 */
package com.elsavex.advoticssalesforce.activities.planogramlist.placement;

import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;

public interface PlacementSelectListener {
    void onPlacementSelected(ActivityCardModel planogramDetailModel);
}
