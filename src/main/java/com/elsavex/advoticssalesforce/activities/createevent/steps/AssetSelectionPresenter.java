/*
 * Drives a step where the user picks either assets or one parent asset, and the view's title
 * decides which. When the step is committed in edit mode, onItem copies the chosen ids into the
 * event model and remembers the choice for getAssets and getSelectedAsset. isReady checks the same
 * title and requires at least one asset or a chosen parent. The constructor attaches itself to the
 * view.
 */
package com.elsavex.advoticssalesforce.activities.createevent.steps;

import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionStep;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;
import com.elsavex.advoticssalesforce.models.CreateEventModel;

import java.util.ArrayList;
import java.util.List;

public class AssetSelectionPresenter implements AssetSelectionStep {
    private com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionPresenter stepView;
    private List<AssetManagementModel> selectedAssets = new ArrayList<>();
    private AssetManagementModel selectedParentAsset;

    public AssetSelectionPresenter(com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetSelectionPresenter view) {
        stepView = view;
        stepView.attach(this);
    }

    @Override
    public List<AssetManagementModel> getAssets() {
        return selectedAssets;
    }

    @Override
    public AssetManagementModel getSelectedAsset() {
        return selectedParentAsset;
    }

    @Override
    public void onItem(CreateEventModel model) {

    }

    @Override
    public String getEventName() {
        return stepView.getSearchQuery();
    }

    @Override
    public void start() {
        stepView.refresh();
    }

    @Override
    public void onItem(CreateEventModel model, boolean isEdit) {
        // Calls with isEdit false leave both the model and the remembered choice untouched.
        if (!isEdit) { return; }

        if ("chooseAssetFragment".equals(stepView.getTitle())) {
            // A comma follows each id, so assets 4 and 9 give "4,9," and then "4,9" once trimmed.
            // The value stays null when the view has no assets, and the model then keeps its
            // previous ids.
            String assetIds = null;
            if (ValidationUtils.isNotEmpty(stepView.getAssets())) {
                assetIds = "";
                for (AssetManagementModel asset : stepView.getAssets()) {
                    assetIds = assetIds + asset.getAssetId() + ",";
                }
            }
            // Drop the trailing comma of the joined id list
            if( assetIds != null ) {
                model.setAssetIds(assetIds.substring(0, assetIds.length() - 1));
                stepView.selectAsset(assetIds.substring(0, assetIds.length() - 1));
            }
            // This runs even when nothing was joined, so the remembered list always mirrors
            // whatever the view holds.
            selectedAssets = stepView.getAssets();

        } else if ("chooseParentAssetFragment".equals(stepView.getTitle())) {
            // Only the id goes into the model; the whole parent asset is kept for
            // getSelectedAsset.
            model.setParentAssetId(stepView.getSelectedAsset().getAssetId());
            selectedParentAsset = stepView.getSelectedAsset();
        }
    }

    @Override
    public void setTitle(String title) {
        // Passes the title to the view's selectAsset, the same call onItem uses for the joined id
        // list.
        stepView.selectAsset(title);
    }

    @Override
    public boolean isReady() {
        boolean assetvalidation = stepView.getTitle().equalsIgnoreCase("chooseAssetFragment") && ValidationUtils.isNotEmpty(stepView.getAssets());
        boolean parentAssetvalidation = stepView.getTitle().equalsIgnoreCase("chooseParentAssetFragment") && stepView.getSelectedAsset() != null;
        // A title matching neither name makes the step not ready.
        return assetvalidation || parentAssetvalidation;
    }
}
