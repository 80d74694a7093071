/*
 * Replaces the activity's store list with freshly loaded stores and pushes it into the
 * nearest-store fragment, ending both loading indicators.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

class StoreListSuccessListener extends ResultCallback<List<Store>> {

    private final StoreCheckInActivity activity;

    StoreListSuccessListener(StoreCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(List<Store> currentStores) {
        activity.showLoading(false);
        // The cast needs an ArrayList at run time; a null list passes the cast but throws at
        // addAll after the old stores were cleared.
        ArrayList<Store> storeList = (ArrayList<Store>) currentStores;
        activity.stores.clear();
        activity.nearestStoreFragment.resetStoreList();
        activity.stores.addAll(storeList);
        activity.nearestStoreFragment.updateStores(activity.stores, activity);
        activity.setLoading(false, activity.nearestStoreFragment);
    }
}
