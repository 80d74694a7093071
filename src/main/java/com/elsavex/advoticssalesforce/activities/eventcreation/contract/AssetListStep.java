/*
 * Stepper controller over CreateEventModel for an asset list. Callers add, replace or clear assets
 * and show an empty state, and can read back the search query, the full list and the filtered
 * list.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.CreateEventModel;

import java.util.List;

public interface AssetListStep extends StepperController<CreateEventModel> {

    /**
     * addAssets and setAssets both take a list; one name speaks of adding and the other of
     * setting.
     */
    void addAssets(List<AssetManagementModel> assets);
    void setAssets(List<AssetManagementModel> assets);

    void clearAssets();

    void showEmpty();

    String getSearchQuery();

    List<AssetManagementModel> getFilteredAssets();

    List<AssetManagementModel> getAssets();

}
