package com.elsavex.advoticssalesforce.activities.eventcreation.contract;

import com.elsavex.advoticssalesforce.components.stepper.callback.StepperBinder;

/**
 * Stepper binder for an AssetListStep, which adds refresh and access to a search query.
 */
public interface AssetListPresenter extends StepperBinder<AssetListStep> {

    void refresh();

    String getSearchQuery();

}
