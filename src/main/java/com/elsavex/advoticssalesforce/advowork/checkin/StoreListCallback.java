/*
 * Replaces the activity's store list with the fetched stores and hands it to the nearby-store
 * fragment. It then clears the loading and refreshing indicators.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

class StoreListCallback extends ResultCallback<List<Store>> {

    final StoreCheckInActivity activity;

    StoreListCallback(StoreCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(List<Store> models) {
        activity.showLoading(false);
        // The cast throws ClassCastException if the result is any List type other than ArrayList.
        final ArrayList<Store> stores = (ArrayList<Store>) models;
        // Clearing and refilling keeps the same list instance that the fragment gets.
        activity.stores.clear();
        activity.nearbyStoreFragment.getRecyclerView();
        activity.stores.addAll(stores);
        activity.nearbyStoreFragment.setStores(activity.stores, activity);
        StoreCheckInActivity.setRefreshing(activity, false, activity.nearbyStoreFragment);
    }

}
