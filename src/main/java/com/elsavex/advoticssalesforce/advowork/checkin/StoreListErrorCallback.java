/*
 * On a failed store-list load, stops the refresh indicator and hides loading, and leaves the
 * current store list unchanged.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ErrorCallback;

class StoreListErrorCallback extends ErrorCallback {

    final StoreCheckInActivity activity;

    StoreListErrorCallback(StoreCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponseListener() {
        StoreCheckInActivity.setRefreshing(activity, false, activity.nearbyStoreFragment);
        activity.showLoading(false);
    }
}
