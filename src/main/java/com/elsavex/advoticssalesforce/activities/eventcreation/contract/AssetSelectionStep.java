package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperController;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.CreateEventModel;

import java.util.List;

/**
 * Stepper controller over CreateEventModel for choosing an asset. It redeclares start, onItem and
 * isReady from StepperController, and adds the event name, the asset list, a settable title and
 * the selected asset.
 */
public interface AssetSelectionStep extends StepperController<CreateEventModel> {

    @Override
    void start();

    @Override
    void onItem(CreateEventModel parcel, boolean reload);

    @Override
    boolean isReady();

    String getEventName();

    List<AssetManagementModel> getAssets();

    void setTitle(String the_title);

    AssetManagementModel getSelectedAsset();

}
