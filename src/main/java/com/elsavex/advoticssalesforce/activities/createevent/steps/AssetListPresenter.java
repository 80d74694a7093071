/*
 * Backs an asset review step that keeps two lists, the assets available to the step and the ones
 * added as selected, and forwards the view's search query. The constructor attaches itself to the
 * given view, so creating it is enough to wire the step. It never writes to the event model and
 * always reports itself ready.
 */
package com.elsavex.advoticssalesforce.activities.createevent.steps;

import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListStep;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.CreateEventModel;

import java.util.ArrayList;
import java.util.List;

public class AssetListPresenter implements AssetListStep {
    private com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListPresenter stepView;
    /**
     * Filled by setAssets and emptied by showEmpty; getAssets returns this same list, so callers
     * see later changes.
     */
    private List<AssetManagementModel> availableAssets = new ArrayList<>();
    /**
     * Grows through addAssets, is emptied by clearAssets, and is the list getFilteredAssets
     * returns.
     */
    private List<AssetManagementModel> selectedItems = new ArrayList<>();

    public AssetListPresenter(com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListPresenter view) {
        stepView = view;
        stepView.attach(this);
    }

    @Override
    public void clearAssets() {
        selectedItems.clear();
    }

    @Override
    public void onItem(CreateEventModel model) {

    }

    /**
     * The review step only shows the assets chosen in earlier steps, so it adds nothing to the
     * model.
     */
    @Override
    public void onItem(CreateEventModel model, boolean isNext) {

    }


    @Override
    public void setAssets(List<AssetManagementModel> assetList) {
        // Appends rather than replaces, so two calls without showEmpty in between keep both
        // batches, duplicates included.
        availableAssets.addAll(assetList);
    }

    @Override
    public void showEmpty() {
        availableAssets.clear();
    }

    @Override
    public List<AssetManagementModel> getAssets() {
        return availableAssets;
    }

    @Override
    public List<AssetManagementModel> getFilteredAssets() {
        return selectedItems;
    }

    @Override
    public void addAssets(List<AssetManagementModel> assetManagementModel) {
        selectedItems.addAll(assetManagementModel);
    }

    @Override
    public String getSearchQuery() {
        return stepView.getSearchQuery();
    }

    @Override
    public void start() {
        stepView.refresh();
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
