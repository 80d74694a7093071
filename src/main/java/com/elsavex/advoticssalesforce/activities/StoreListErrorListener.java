/*
 * On a failed store-list load, clears the loading state of the nearest-store fragment and the
 * activity; the shown stores stay unchanged.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;

class StoreListErrorListener extends ErrorCallback {
    private final StoreCheckInActivity activity;

    StoreListErrorListener(StoreCheckInActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponseListener() {
        activity.setLoading(false, activity.nearestStoreFragment);
        activity.showLoading(false);
    }
}
