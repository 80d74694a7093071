/*
 * Stepper binder for an AssetSelectionStep that refreshes, exposes the search query and asset
 * list, selects an asset by string id, and returns the selection and a title.
 */
package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;

import java.util.List;

public interface AssetSelectionPresenter extends StepperBinder<AssetSelectionStep> {

    void refresh();

    String getSearchQuery();

    List<AssetManagementModel> getAssets();

    void selectAsset(String assetId);

    AssetManagementModel getSelectedAsset();

    String getTitle();

}
