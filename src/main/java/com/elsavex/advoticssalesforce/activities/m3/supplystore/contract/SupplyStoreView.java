/*
 * SupplyStoreInputDialog implements it so the presenter can switch the empty state, append loaded
 * stores and filter by name, besides LoadingController's loading.
 */
package com.elsavex.advoticssalesforce.activities.m3.supplystore.contract;

import com.elsavex.advoticssalesforce.activities.m3.dialogs.LoadingController;
import com.elsavex.advoticssalesforce.models.SupplyStoreModel;

import java.util.List;

public interface SupplyStoreView extends LoadingController {

    void setEmptyState(boolean isEmpty);

    void showStores(List<SupplyStoreModel> models);

    void filterByName(String name);
}
