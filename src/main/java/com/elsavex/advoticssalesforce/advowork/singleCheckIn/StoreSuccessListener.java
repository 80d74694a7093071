/*
 * On a successful store request, opens the store menu screen for the held store and ignores the
 * Long result. It does nothing if the activity was destroyed meanwhile, and unlike openStoreDetail
 * it sets no task-clearing flags.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import android.content.Intent;

import app.feature.FeatureRouter;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.Store;

class StoreSuccessListener extends ResultCallback<Long> {

    final SingleCheckInHelper helper;

    final Store store;

    StoreSuccessListener(SingleCheckInHelper helper, Store store) {
        this.helper = helper;
        this.store = store;
    }

    @Override
    public void onSuccessResponse(Long result) {
        if (helper.activity.isDestroyed()) return;
        Intent intent = new FeatureRouter().getStoreMenuIntent(helper.activity);
        intent.putExtra("store", store);
        helper.activity.startActivity(intent);
    }
}
